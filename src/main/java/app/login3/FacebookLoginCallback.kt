package app.login3

import androidx.core.os.bundleOf
import androidx.fragment.app.f_2
import androidx.lifecycle.ViewModel
import auth.AuthViewModel
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import m20.r_2

class FacebookLoginCallback(
    val viewModel: ViewModel,
    val variant: Int,
) : r_2 {
    override fun a(result: LoginResult) {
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
}
