/*
 * Collects the view model's error message ids into a StateSetterCollector built on the given
 * state.
 */
package app.login

import androidx.compose.runtime.MutableState

suspend fun stateCollector(viewModel: LoginViewModel, passwordDelegate: MutableState<Int>) {
    viewModel.errorMessages.collect(StateSetterCollector(passwordDelegate, 0))
}
