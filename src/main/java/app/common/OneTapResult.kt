package app.common

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.log.Logger
import app.login3.LoginViewModel
import app.login3.googleLogin
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import kotlinx.coroutines.launch

/**
 * Google's sign-in sheet's answer on the login screen (app.navigation.CallbackAction's case 11): the
 * account's ID token logs in ([LoginViewModel.googleLogin]); a closed sheet is only logged.
 */
fun SignInClient.handleOneTapResult(data: Intent?, viewModel: LoginViewModel) {
    try {
        val token = getSignInCredentialFromIntent(data).googleIdToken ?: return
        viewModel.viewModelScope.launch { viewModel.googleLogin(token) }
    } catch (e: ApiException) {
        if (e.statusCode == CommonStatusCodes.CANCELED) {
            Logger.debugLazy(null) { "oneTapClient canceled" }
        } else {
            Logger.error("oneTapClient error", e)
        }
    }
}
