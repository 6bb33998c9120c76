package app.login3

import androidx.core.os.bundleOf
import app.login3.FacebookMeCallback as f_2
import androidx.lifecycle.ViewModel
import app.login2.LoginViewModel as AuthViewModel
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.FacebookCallback

class FacebookLoginCallback(
    val viewModel: ViewModel,
    val variant: Int,
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        val accessToken = result.accessToken
        when (variant) {
            0 -> {
                // Variant 0 needs a LoginViewModel, other variants an AuthViewModel; the login
                // result is passed on to the response handler.
                val request = GraphRequest.newMeRequest(accessToken, f_2(16, viewModel as LoginViewModel, result))
                // Asks only for the email field of the signed-in profile.
                request.parameters = bundleOf("fields" to "email")
                // Asynchronous: the handler runs later, not before this method returns.
                request.executeAsync()
            }
            else -> {
                val request = GraphRequest.newMeRequest(accessToken, f_2(17, viewModel as AuthViewModel, result))
                request.parameters = bundleOf("fields" to "email")
                request.executeAsync()
            }
        }
    }

    /** The person closed Facebook's login: nothing was signed in, the screen stays as it is. */
    override fun onCancel() {}

    /** Facebook's login failed before a token was had: the screen stays as it is. */
    override fun onError(error: FacebookException) {}
}
