package collectors

import calendar.PageSelectionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each page a flow emits on to [handler] (calendar.pagerCollectJob). [kind] picks the case,
 * as in R8's other merged classes; pagerCollectJob builds case 4.
 */
class ForwardingCollector(val kind: Int, private val handler: PageSelectionHandler) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        handler.onPageSelected(value)
    }
}
