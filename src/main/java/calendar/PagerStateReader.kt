package calendar

import androidx.compose.foundation.pager.PagerState

/**
 * The pager value a snapshotFlow reads (pagerCollectJob): its current page. [kind] picks the case,
 * as in R8's other merged classes; pagerCollectJob builds case 0.
 */
class PagerStateReader(private val pagerState: PagerState, val kind: Int) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
