package app.onboarding2

import collections.CollectionsExt
import lazylist.LazyListItemInfo
import lazylist.LazyListMeasureResult
import lazylist.LazyListState
import lazylist.MeasuredItem

class LazyListScrollAction(
  val lazyListState: LazyListState?,
  val variant: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (variant) {
      0 -> {
        val lazyListState = lazyListState!!
        // Scroll offset of the first item, only while it is the first visible one.
        return if (lazyListState.firstVisibleItemIndex == 0) {
          -lazyListState.firstVisibleItemScrollOffset
        } else null
      }
      else -> {
        val lazyListState = lazyListState!!
        val item = CollectionsExt.getOrNull(
          0,
          (lazyListState.layoutInfo as LazyListMeasureResult).visibleItemsInfo
        ) as LazyListItemInfo?
        return if (item != null) (item as MeasuredItem).size.toFloat() else 1.0F
      }
    }
  }
}
