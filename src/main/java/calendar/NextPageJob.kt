/*
 * Animates the pager one page forward, but does nothing while a scroll is running.
 */
package calendar

import androidx.compose.foundation.pager.PagerState

suspend fun nextPageJob(pagerState: PagerState) {
    if (!pagerState.isScrollInProgress) {
        val currentPage = pagerState.currentPage
        pagerState.animateScrollToPage(currentPage + 1)
    }
}
