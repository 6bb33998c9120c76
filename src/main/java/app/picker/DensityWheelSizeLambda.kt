/*
 * Computes a wheel's item size in Dp when invoked. It reads the first wheel state's itemSize and
 * converts that item's pixel size with the stored density, and both kind branches do the same.
 */
package app.picker

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class DensityWheelSizeLambda(
    private val density: Density,
    private val firstWheelState: WheelState,
    private val kind: Int
) : Function0<Dp> {
    override fun invoke(): Dp {
        when (kind) {
            0 -> {
                val size = firstWheelState.itemSize.value as LazyListItemInfo?
                val firstWheelSize = if (size != null) {
                    // LazyListItemInfo.size is in pixels, so 96 px at density 2 gives 48 dp.
                    with(density) { size.size.toDp() }
                } else {
                    // When itemSize holds null, a fixed 1 dp stands in for a measured size.
                    Dp(1f)
                }
                return firstWheelSize
            }
            else -> {
                val size = firstWheelState.itemSize.value as LazyListItemInfo?
                val firstWheelSize = if (size != null) {
                    with(density) { size.size.toDp() }
                } else {
                    Dp(1f)
                }
                return firstWheelSize
            }
        }
    }
}
