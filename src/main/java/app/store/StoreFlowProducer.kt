/*
 * Emits the result of repository.checkStore() to the collector exactly once.
 */
package app.store

import kotlinx.coroutines.flow.FlowCollector

class StoreFlowProducer(private val repository: StoreRepository) {
    suspend fun collectTo(collector: FlowCollector<Any?>) {
        collector.emit(repository.checkStore())
    }
}
