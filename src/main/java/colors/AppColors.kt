package colors

/**
 * The theme's palettes under the names the player's compiled Java contents read them
 * (app.player.ui.DurationTextContent's [gray], PlayPauseIconContent's [accent]).
 */
open class AppColors {
    @JvmField val gray: GrayColors = GrayColors.INSTANCE
    @JvmField val accent: AccentColors = AccentColors.INSTANCE
}
