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

    /** The base palette (app.theme.SylalioColors holds the app's; app.screen.ComposeLambda's rows and tags read it). */
    open val base: app.theme.SylalioBaseColors get() = app.theme.SylalioBaseColors()

    /** The surfaces app.screen.ComposeLambda's plan header and tags read: the header's and surface's backgrounds, a selected text. */
    val primary: PrimaryPalette get() = PrimaryPalette()

    /** The accent palettes (app.screen.ComposeLambda's meal plan header edge reads the yellow one). */
    val accents: AccentPalettes get() = AccentPalettes()

    /** The texts' colours as the meal plan's notification prompt reads them (app.mealplan.ScreenContentLambda's kind 3). */
    val text: TextPalette get() = TextPalette()

    class TextPalette {
        /** Packed, as the compiled texts take a colour. */
        val primary: Long get() = AppTheme.colors.text.primary.value.toLong()
    }

    class PrimaryPalette {
        val headerBackground: Color get() = AppTheme.colors.background
        val surfaceBackground: Color get() = AppTheme.colors.background
        /** Packed, as the compiled texts take a colour. */
        val selectedText: Long get() = AppTheme.colors.accent.value.toLong()
    }

    class AccentPalettes {
        val yellow: AccentShade get() = AccentShade(Color(0xFFFFE082))
    }

    class AccentShade(val accent: Color)
}
