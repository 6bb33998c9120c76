/*
 * Click handler that launches a pager scroll in the given coroutine scope and returns at once.
 * Kinds 0 and 1 go back or forward through the guarded jobs, which skip while a scroll runs. Kind
 * 2 and all other kinds use the scroll helpers instead.
 */
package calendar

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.calendar2.scrollToNextPage
import app.calendar2.scrollToPreviousPage

class PagerLaunchAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> coroutineScope.launch { previousPageJob(pagerState) }
            1 -> coroutineScope.launch { nextPageJob(pagerState) }
            2 -> coroutineScope.launch { pagerState.scrollToPreviousPage() }
            else -> coroutineScope.launch { pagerState.scrollToNextPage() }
        }
    }
}
