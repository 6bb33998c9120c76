package dispatch

import app.flow.internal.FlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collect of `app.flow.internal.IndexedCollector`'s mapped flows: the upstream flow collected through
 * FlowMapper's mapping of [kind] into [collector].
 */
object BooleanHashing {
    @JvmStatic
    suspend fun collectAt(collector: FlowCollector<Any?>, kind: Int, upstream: Flow<Any?>) {
        upstream.collect(FlowMapper(collector, kind))
    }
}
