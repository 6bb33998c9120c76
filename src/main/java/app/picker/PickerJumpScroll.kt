/*
 * Suspend block that moves the picker list instantly to targetIndex when the first visible item is
 * some other index.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

class PickerJumpScroll(
    private val targetIndex: Int,
    private val pickerState: WheelState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val i = targetIndex
        val lastSelectedIndex = pickerState.lazyListState.firstVisibleItemIndex
        // When the indices are equal no scroll is made; for example, target 4 with first visible
        // item 4 leaves the list alone.
        if (i != lastSelectedIndex) {
            if (!pickerState.lazyListState.isScrollInProgress) {
                pickerState.lazyListState.scrollToItem(i)
            }
        }
    }
}
