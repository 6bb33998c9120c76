/*
 * Settles the picker on targetIndex by jumping with scrollToItem.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

class PickerSettleScroll(
    private val targetIndex: Int,
    private val pickerState: WheelState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val i = targetIndex
        val lastSelectedIndex = pickerState.lazyListState.firstVisibleItemIndex
        // The jump is skipped when targetIndex is already the first visible item or when a scroll
        // is still running, so repeated calls stay harmless.
        if (i != lastSelectedIndex) {
            if (!pickerState.lazyListState.isScrollInProgress) {
                pickerState.lazyListState.scrollToItem(i)
            }
        }
    }
}
