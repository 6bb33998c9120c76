/*
 * Sends one DismissEvent to the view model's actionEvents each time the coroutine runs.
 */
package app.login3

import kotlinx.coroutines.CoroutineScope
import loginstate.DismissEvent

class ObserveLoginEventsCoroutine(
    val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionEvents.send(DismissEvent)
    }
}
