/*
 * Supplies the app theme to a composable tree. Theme colors and typography are provided through
 * two static composition locals. The content is handed, together with those values and a custom
 * Shapes, to ComposableContent2 with kind 2.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import theme.colors.OnBackgroundLight
import app.dashboard.ComposableContent2
import app.paywall.timer.LazyModuleProvider
import theme.typography.AppTypography

/**
 * Both locals are static, so providing a new value recomposes the whole subtree, not only the
 * readers. LazyModuleProvider supplies their defaults.
 */
val LocalThemeColors = staticCompositionLocalOf(LazyModuleProvider(8))
val LocalThemeTypography = staticCompositionLocalOf(LazyModuleProvider(9))

@Composable
fun ProvideTheme(content: @Composable () -> Unit) {
    // Small and medium corners match at 4dp, while large corners are far rounder.
    val uiKitThemeShapes = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(4.dp),
        large = RoundedCornerShape(32.dp),
    )
    val stateOnBackgroundLight = OnBackgroundLight
    val appTypography = AppTypography
    CompositionLocalProvider(
        LocalThemeColors provides stateOnBackgroundLight,
        LocalThemeTypography provides appTypography,
        content = ComposableContent2(stateOnBackgroundLight, appTypography, uiKitThemeShapes, content, 2),
    )
}
