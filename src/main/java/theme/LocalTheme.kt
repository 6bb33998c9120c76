package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import styles.ThemeProvider

/** The calendar's text styles (screens consume it and cast to styles.ThemeProvider); days take the app's body style. */
val LocalTheme: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { ThemeProvider(dayText = AppTheme.typography.bodyMedium) }
