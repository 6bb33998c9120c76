@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.onboarding.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * Wraps a list state with a snapping fling and derived reads of its layout.
 */
class LazyScrollState(
    val lazyListState: LazyListState,
    flingBehavior: SnapFlingBehavior,
) {
    val flingBehavior: FlingBehavior = flingBehavior

    /**
     * True once the first item has scrolled out of view.
     */
    val showTopBar: State<Boolean> = derivedStateOf {
        lazyListState.firstVisibleItemIndex > 0
    }

    val visibleItemCount: State<Int> = derivedStateOf {
        lazyListState.layoutInfo.visibleItemsInfo.size
    }

    init {
        // This derived state is created but never kept or read.
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.size
        }
    }

    /**
     * Returns the number of visible items, not a pixel height.
     */
    fun centerItemHeight(): Int = visibleItemCount.value
}
