/*
 * Collects the view model's events in the receiver scope and sets the dialog state to true on a
 * true event. It then starts restore-token validation.
 */
package app.zenralor

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun CoroutineScope.submitToken(
    viewModel: ZenraLorViewModel,
    token: String,
    showDialogState: MutableState<Any>,
) {
    viewModel.eventFlow.onEach { eventMessage ->
        if (eventMessage) {
            showDialogState.value = true
        } else Unit
    }.launchIn(this@submitToken)

    viewModel.validateRestorePasswordToken(token)
}
