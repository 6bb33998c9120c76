/*
 * Streams store states to a collector, requesting a read first unless data is already loaded.
 */
package app.flow2

import app.flowutil.collectTo
import app.flowutil.stateFlowOf
import kotlinx.coroutines.flow.FlowCollector

suspend fun StateCollector(store: StateStore, collector: FlowCollector<State>) {
    val currentState = store.state.value

    // Sends the observed state, which ReadMessageHandler compares by identity for failures.
    if (currentState !is LoadedState) store.messages.send(ReadMessage(currentState))

    StateFlowAdapter(
        stateFlowOf(InitialStateAction(currentState, null), store.state),
        0
    ).collectTo(collector)
}
