package calendar

/**
 * Told of each page the calendar's pager settles its current page on (pagerCollectJob), as the
 * month shown changes.
 */
fun interface PageSelectionHandler {
    suspend fun onPageSelected(page: Int)
}
