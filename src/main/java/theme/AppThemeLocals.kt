package theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The app's colours as the settings screens read them (LocalAppColors.current.text.primary). */
val LocalAppColors = staticCompositionLocalOf { AppTheme.colors }

/** The app's text styles as the settings screens read them (LocalAppTypography.current.heading). */
val LocalAppTypography = staticCompositionLocalOf { AppTheme.typography }
