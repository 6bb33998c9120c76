package nv

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme's composition locals under their short names, as the compiled buttons and cards read
 * them (app.ui.workout.ActionButtonSlot): [a_3], the colours, an [ov.o_2]; by default the app's palettes.
 */
@Suppress("ClassName")
object b_2 {
    @JvmField
    val a_3: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { ov.o_2() }
}
