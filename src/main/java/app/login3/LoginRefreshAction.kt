/*
 * Variant 0 sets the login page to refreshing; any other variant awaits the next login event in
 * the view model's scope.
 */
package app.login3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import loginstate.LoginPageState
import loginstate.RefreshingState

class LoginRefreshAction(
    val viewModel: LoginViewModel,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val pageState = viewModel.pageState
                // Carries over isNoConnection; the current state must be a LoginPageState.
                pageState.value = RefreshingState((pageState.value as LoginPageState).isNoConnection)
            }
            else -> {
                viewModel.viewModelScope.launch(block = AwaitLoginEventCoroutine(viewModel))
            }
        }
    }
}
