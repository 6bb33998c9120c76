package app.picker

import kotlinx.coroutines.CoroutineScope
import lazylist.LazyListUtils

class PickerAnimateScroll(
    private val targetIndex: Int,
    private val pickerState: WheelState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Scrolls only when the target differs from the first visible item and no user scroll is
     * running, so it never fights a drag.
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
