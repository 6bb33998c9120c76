package colors

/**
 * The theme's palettes under the names the player's compiled Java contents read them
 * (app.player.ui.DurationTextContent's [gray], PlayPauseIconContent's [accent]; the plan tab's list items'
 * [backgrounds] and [texts]).
 */
open class AppColors {
    @JvmField val gray: GrayColors = GrayColors.INSTANCE
    @JvmField val accent: AccentColors = AccentColors.INSTANCE
    @JvmField val backgrounds: BackgroundColors = BackgroundColors
    @JvmField val texts: TextColors = TextColors.INSTANCE
}
