package app.picker

import kotlinx.coroutines.CoroutineScope
import lazylist.LazyListUtils

class PickerSettleScroll(
    private val targetIndex: Int,
    private val pickerState: WheelState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Leaves the list alone while a scroll is running or when the target is already first visible.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val i = targetIndex
        val lastSelectedIndex = pickerState.lazyListState.firstVisibleIndex()
        if (i != lastSelectedIndex) {
            if (!pickerState.lazyListState.scrollState.isScrollInProgress()) {
                LazyListUtils.scrollToItem(pickerState.lazyListState, i)
            }
        }
    }
}
