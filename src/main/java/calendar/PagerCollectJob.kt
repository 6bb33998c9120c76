/*
 * Turns reads of the pager state into a snapshot flow and forwards each emitted value to the page
 * selection handler.
 */
package calendar

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import collectors.ForwardingCollector

suspend fun pagerCollectJob(pagerState: PagerState, collector: PageSelectionHandler) {
    val flow = snapshotFlow(PagerStateReader(pagerState, 0))
    flow.collect(ForwardingCollector(4, collector))
}
