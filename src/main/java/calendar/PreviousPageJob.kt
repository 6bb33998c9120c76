/*
 * Animates the pager one page back unless a scroll is already in progress.
 */
package calendar

import androidx.compose.foundation.pager.PagerState

suspend fun previousPageJob(pagerState: PagerState) {
    if (!pagerState.isScrollInProgress) {
        val currentPage = pagerState.currentPage
        pagerState.animateScrollToPage(currentPage - 1)
    }
}
