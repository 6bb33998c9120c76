// Stand-in for the minified androidx.compose.foundation.layout.c_2 (SizeKt), for Java callers only: SizeKt's
// Dp functions carry mangled names Java cannot call. Each member hands on to the real SizeKt function, with
// the Dp values given as floats and, for the $default forms, the same mask of defaulted arguments.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** Modifier.height(height.dp). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.size(width.dp, height.dp). */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** Modifier.heightIn(min, max); mask bit 1 leaves min, bit 2 leaves max at its default. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))

    /** Modifier.widthIn(min, max); mask bit 1 leaves min, bit 2 leaves max at its default. */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
}
