package colors

import androidx.compose.ui.graphics.Color
import theme.AppTheme

/**
 * The theme's palettes under the names the player's compiled Java contents read them
 * (app.player.ui.DurationTextContent's [gray], PlayPauseIconContent's [accent]; the plan tab's list items'
 * [backgrounds] and [texts]).
 */
open class AppColors {
    @JvmField val gray: GrayColors = GrayColors.INSTANCE
    @JvmField val accent: AccentColors = AccentColors.INSTANCE

    /** A text field's outline (mealplan.MealPlanSettingsSection's field decoration). */
    val borderColor: Color get() = AppTheme.colors.text.secondary

    /** A focused text field's tint. */
    val focusColor: Color get() = AppTheme.colors.accent

    /** A text field's placeholder, packed as the compiled texts take a colour (GrayColors' shades are too). */
    val placeholderColor: Long get() = AppTheme.colors.text.secondary.value.toLong()
    @JvmField val backgrounds: BackgroundColors = BackgroundColors
    @JvmField val texts: TextColors = TextColors.INSTANCE
}
