package typography

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The app's text styles, read from the typography composition local (ThemeLocals.LocalTypography,
 * ThemeProvider.LocalThemeTypography) and cast to this class by the screens. Eighteen slots; the
 * default provider fills every slot with the same style.
 * Open, as the app's own text styles (app.theme.SylalioTypography, what that local holds) are one.
 */
open class AppTypography(
    @JvmField val title: TextStyle,
    @JvmField val titleStyle: TextStyle,
    @JvmField val subtitle: TextStyle,
    @JvmField val subtitleStyle: TextStyle,
    @JvmField val sectionTitle: TextStyle,
    @JvmField val body: TextStyle,
    @JvmField val bodyStyle: TextStyle,
    @JvmField val primary: TextStyle,
    @JvmField val secondary: TextStyle,
    @JvmField val label: TextStyle,
    @JvmField val labelStyle: TextStyle,
    @JvmField val caption: TextStyle,
    @JvmField val tag: TextStyle,
    @JvmField val button: TextStyle,
    @JvmField val buttonSmall: TextStyle,
    @JvmField val inputTextStyle: TextStyle,
    @JvmField val durationTextStyle: TextStyle,
    @JvmField val timeTextStyle: TextStyle,
) {
    /**
     * These styles as material's typography, under the name the theme's content reads them
     * (app.dashboard.ComposableContent2's case 2 hands it to MaterialTheme): titles as headlines and titles, body
     * and caption as body styles, button and labels as label styles.
     */
    val pages: Typography
        get() = Typography(
            headlineLarge = title,
            headlineMedium = titleStyle,
            titleLarge = subtitle,
            titleMedium = subtitleStyle,
            titleSmall = sectionTitle,
            bodyLarge = body,
            bodyMedium = bodyStyle,
            bodySmall = caption,
            labelLarge = button,
            labelMedium = label,
            labelSmall = labelStyle,
        )
}
