/*
 * Calls onEvent once for every value viewModel.events emits, ignoring the value itself.
 */
package app.flow

import app.profile.tracking.DalbeLioViewModel

class ActionCollector(
    private val viewModel: DalbeLioViewModel,
    private val onEvent: () -> Unit
) {

    suspend fun collectAction() {
        viewModel.events.collect { onEvent() }
    }
}
