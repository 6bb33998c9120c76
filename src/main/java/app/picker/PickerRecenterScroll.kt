/*
 * Recentres the picker on targetIndex with an immediate scrollToItem and treats the first visible
 * item as the current position.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

class PickerRecenterScroll(
    private val targetIndex: Int,
    private val pickerState: WheelState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val i = targetIndex
        val lastSelectedIndex = pickerState.lazyListState.firstVisibleItemIndex
        if (i != lastSelectedIndex) {
            // While a scroll such as a fling is running, this call does nothing rather than
            // cutting that scroll short.
            if (!pickerState.lazyListState.isScrollInProgress) {
                pickerState.lazyListState.scrollToItem(i)
            }
        }
    }
}
