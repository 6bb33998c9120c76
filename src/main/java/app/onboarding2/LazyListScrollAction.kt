/*
 * Supplies one of two scroll measurements from a LazyListState as a no-argument function, chosen
 * by variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding2

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.LazyListState

class LazyListScrollAction(
  val lazyListState: LazyListState?,
  val variant: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (variant) {
      0 -> {
        // For example, when the first item has scrolled 30 px up the result is -30; once index 1
        // or later is the first visible item, the result is null.
        val lazyListState = lazyListState!!
        // Scroll offset of the first item, only while it is the first visible one.
        return if (lazyListState.firstVisibleItemIndex == 0) {
          -lazyListState.firstVisibleItemScrollOffset
        } else null
      }
      else -> {
        val lazyListState = lazyListState!!
        // Falls back to 1.0 when no item is visible, such as in an empty list.
        val item = (lazyListState.layoutInfo as LazyListMeasureResult).visibleItemsInfo.getOrNull(
          0
        ) as LazyListItemInfo?
        return if (item != null) (item as LazyListMeasuredItem).size.toFloat() else 1.0F
      }
    }
  }
}
