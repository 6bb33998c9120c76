package app.theme.provider

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.AppColors

/**
 * The theme's locals under the names the settings list's compiled button content reads them
 * (settings.ui.ComposeContentLambda): [LocalThemeColors] holds the colour palettes
 * (app.theme.AppColors), [LocalThemeTypography] the text styles (app.theme.SylalioTypography).
 */
object ThemeProvider {
    val LocalThemeColors = staticCompositionLocalOf { AppColors() }
    val LocalThemeTypography get() = app.theme.LocalSylalioTypography
}
