/*
 * Acts on a token by variant: 0 checks it as an email, 1 starts Facebook token sign-in, any other
 * value starts Google token sign-in.
 */
package app.login3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TokenActionLauncher(
    val viewModel: LoginViewModel,
    val token: String,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> viewModel.checkEmail(email = token)
            1 -> {
                // Sign-in is skipped, not queued, while the view model is busy.
                if (!viewModel.isBusy) {
                    viewModel.viewModelScope.launch(block = FacebookTokenSignIn(viewModel, token))
                }
            }
            else -> {
                if (!viewModel.isBusy) {
                    viewModel.viewModelScope.launch(block = GoogleTokenSignIn(viewModel, token))
                }
            }
        }
    }
}
