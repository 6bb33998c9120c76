package app.login3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login2.LoginViewModel as RegistrationViewModel
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import hq.RegistrationStep
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The answer to FacebookLoginCallback's profile request: [kind] 16 signs in on the login screen
 * (LoginViewModel.facebookLogin), 17 signs up on the registration screen, both with the login's
 * access token.
 */
class FacebookMeCallback(
    val kind: Int,
    val viewModel: ViewModel,
    val result: LoginResult,
) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        val token = result.accessToken.token
        if (kind == 16) {
            val loginViewModel = viewModel as LoginViewModel
            loginViewModel.viewModelScope.launch { loginViewModel.facebookLogin(token) }
        } else {
            (viewModel as RegistrationViewModel).signInWithProvider(token, RegistrationStep.Facebook)
        }
    }
}
