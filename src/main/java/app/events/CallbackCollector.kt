package app.events

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [callback] for each value a flow emits (ui.wheel.CycleDurationCollector's kind 2: a settings
 * screen leaves on each save the view model reports).
 */
class CallbackCollector(private val kind: Int, private val callback: () -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback()
    }
}
