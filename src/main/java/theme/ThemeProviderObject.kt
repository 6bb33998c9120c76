package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import app.paywall.timer.LazyModuleProvider
import androidx.compose.ui.unit.dp
import home.composeIn

/**
 * The theme around [content], in the compiled form its restart lambda (lambdas.ScreenLambda's
 * case 14) calls: the app's colours and text styles as the screens read them (LocalAppColors,
 * LocalAppTypography), and ProvideTheme's shapes (small and medium corners of
 * 4 dp, large of 32 dp).
 */
object ThemeProvider {
    /**
     * The app's colours and text styles under the names the compiled contents read (lambdas.WellDoneCardContent),
     * as static fields for the Java ones (app.player.ui.DurationTextContent), which cast the text styles themselves.
     */
    @JvmField val LocalThemeColors = app.theme.LocalSylalioColors
    @JvmField val LocalThemeTypography: CompositionLocal<*> = app.theme.LocalSylalioTypography
    /** The text styles under the name the field contents read (app.compose.lambdas.HintFieldContent). */
    val LocalTypography get() = app.theme.LocalSylalioTypography
    /** The colours under the name the plan page's finished workouts read them (app.onboarding2.LazyIndexedContent). */
    val LocalTheme get() = app.theme.LocalSylalioColors

    /**
     * The locals of theme/ThemeProvider.kt (left out) under the names the wheel's row reads
     * (ui.wheel.WheelPickerItem): the app's colours (AppColors) and text styles (typography.AppTypography), by
     * default LazyModuleProvider's cases 8 and 9, as there.
     */
    @JvmField
    val localColors = staticCompositionLocalOf(LazyModuleProvider(8))
    @JvmField
    val localTypography = staticCompositionLocalOf(LazyModuleProvider(9))

    /** The colours and text styles locals under the names app.screen.ComposeLambda reads them. */
    val colors get() = localColors
    val typography get() = localTypography

    fun ProvideTheme(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        composeIn(composer) {
            val shapes = Shapes(small = RoundedCornerShape(4.dp), medium = RoundedCornerShape(4.dp), large = RoundedCornerShape(32.dp))
            CompositionLocalProvider(LocalAppColors provides AppTheme.colors, LocalAppTypography provides AppTheme.typography) {
                MaterialTheme(shapes = shapes) { content(currentComposer, 0) }
            }
        }
    }
}
