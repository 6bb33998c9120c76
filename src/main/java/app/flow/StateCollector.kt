/*
 * Runs onEvent for each emission of viewModel.events and discards the emitted values.
 */
package app.flow

import app.profile.tracking.DalbeLioViewModel

class StateCollector(
    private val viewModel: DalbeLioViewModel,
    private val onEvent: () -> Unit
) {

    suspend fun collectState() {
        viewModel.events.collect { onEvent() }
    }
}
