package app.theme.provider

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.AppColors

/**
 * The theme's locals under the names the settings list's compiled button content reads them
 * (settings.ui.ComposeContentLambda): [LocalThemeTypography] holds the colour palettes
 * (app.theme.AppColors), [LocalThemeColors] the text styles (app.theme.SylalioTypography).
 */
object ThemeProvider {
    val LocalThemeTypography = staticCompositionLocalOf { AppColors() }
    val LocalThemeColors get() = app.theme.LocalSylalioTypography
}
