/*
 * Suspends, passing each new pager currentPage to the toSuspendingLambda() collector until
 * cancelled.
 */
package app.calendar2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

suspend inline fun CalendarState.collectMonthState(pagerState: PagerState) {
    snapshotFlow {
        pagerState.currentPage
    }.collect(toSuspendingLambda())
}
