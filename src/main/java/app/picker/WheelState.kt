package app.picker

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import ui.wheel.WheelStateSupplier

/**
 * Sizes and counts are derived states, so readers recompose only when the computed value changes.
 */
@Stable
class WheelState(
    val lazyListState: LazyListState,
    flingBehavior: FlingBehavior
) {
    val flingBehavior: FlingBehavior = flingBehavior

    val itemSize: State<Any?> = derivedStateOf(WheelStateSupplier(this, 7))

    private val visibleItemCount: State<Any?> = derivedStateOf(WheelStateSupplier(this, 8))

    private val scrollable: State<Any?> = derivedStateOf(WheelStateSupplier(this, 9))

    fun getVisibleItemCount(): Int {
        // The supplier must yield a Number; any other value throws ClassCastException.
        return (visibleItemCount.value as Number).toInt()
    }

    val isScrollable: Boolean
        get() {
            // The derived value must be a Boolean or the cast throws.
            return scrollable.value as Boolean
        }

    /**
     * The visible item whose offset is closest to the start of the wheel (null before the first
     * layout): the same derived state as itemSize.
     */
    val centerItem: State<Any?>
        get() = itemSize

    /**
     * Index of the centred item, 0 before the first layout.
     */
    val selectedIndex: Int
        get() = getVisibleItemCount()

    fun selectedIndex(): Int = selectedIndex

    val isScrollInProgress: Boolean
        get() = lazyListState.isScrollInProgress
}
