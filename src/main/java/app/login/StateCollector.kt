package app.login

import androidx.compose.runtime.MutableState

suspend fun stateCollector(viewModel: LoginViewModel, passwordDelegate: MutableState<String>) {
    // Error ids arrive once through the channel-backed flow; each is consumed by a single
    // collector.
    viewModel.errorMessages.collect(FlowContinuation(passwordDelegate, 0))
}
