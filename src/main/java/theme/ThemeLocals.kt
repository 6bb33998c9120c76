package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme's composition locals, as the screens read them: colors, typography, shapes, spacing and
 * dimensions. Screens consume a local and cast the value to the theme class they expect, so the
 * locals hold Any. The lower-case names are the same locals under the names some screens use.
 * Reading a local that no theme provides fails with a message naming it.
 */
object ThemeLocals {
    @JvmField
    val LocalColors: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("ThemeLocals: no colors provided") }

    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("ThemeLocals: no typography provided") }

    @JvmField
    val LocalShapes: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("ThemeLocals: no shapes provided") }

    @JvmField
    val LocalSpacing: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("ThemeLocals: no spacing provided") }

    @JvmField
    val LocalDimensions: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("ThemeLocals: no dimensions provided") }

    @JvmField
    val colors: ProvidableCompositionLocal<Any> = LocalColors

    @JvmField
    val localColors: ProvidableCompositionLocal<Any> = LocalColors

    @JvmField
    val typography: ProvidableCompositionLocal<Any> = LocalTypography

    @JvmField
    val localTypography: ProvidableCompositionLocal<Any> = LocalTypography
}
