/*
 * Animates the pager one page back, ignoring the call while a scroll runs.
 */
package app.calendar2

import androidx.compose.foundation.pager.PagerState

suspend inline fun PagerState.scrollToPreviousPage() {
    if (isScrollInProgress) return
    val currentPage = currentPage
    animateScrollToPage(currentPage - 1)
}
