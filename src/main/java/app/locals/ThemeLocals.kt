package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme2.Typography

/**
 * The theme's locals under the names the paywall's offer and the shopping list's categories read them
 * (app.billing.ComposeScreenLambda): [typographyLocal] holds the app's text styles
 * (app.theme2.SylalioTypography, the one built in app.theme2.Typography), [colorsLocal] the colour
 * palettes (app.theme.AppColors, app.theme.provider.ThemeProvider's local).
 */
object ThemeLocals {
    @JvmField
    val typographyLocal: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { Typography.typography }

    val colorsLocal get() = app.theme.provider.ThemeProvider.LocalThemeColors
}
