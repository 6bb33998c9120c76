/*
 * Suspend block that jumps the picker list straight to targetIndex with scrollToItem, so the move
 * is not animated.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

class PickerAnimateScroll(
    private val targetIndex: Int,
    private val pickerState: WheelState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val i = targetIndex
        val lastSelectedIndex = pickerState.lazyListState.firstVisibleItemIndex
        if (i != lastSelectedIndex) {
            // Skipping the jump while a scroll is in progress leaves a user drag or fling
            // undisturbed.
            if (!pickerState.lazyListState.isScrollInProgress) {
                pickerState.lazyListState.scrollToItem(i)
            }
        }
    }
}
