@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.onboarding.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.lazy.LazyListItemInfo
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

    val listState: LazyListState
        get() = lazyListState

    /**
     * The visible item whose offset is closest to the start of the list: the item the picker rests on.
     */
    val centerItem: State<LazyListItemInfo?> = derivedStateOf {
        ObserveUnitsCoroutine(this, 8).invoke() as LazyListItemInfo?
    }

    private val selectedIndex: State<Int> = derivedStateOf {
        ObserveUnitsCoroutine(this, 9).invoke() as Int
    }

    /**
     * The index of the centred item, the value the unit pickers' snapshot flows emit.
     */
    fun snapshot(): Int = selectedIndex.value
}
