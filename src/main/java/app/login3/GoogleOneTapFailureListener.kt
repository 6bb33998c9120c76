/*
 * Handles a failed one-tap sign-in request for one of two view models chosen by variant: 0 casts
 * to LoginViewModel, any other value to AuthViewModel. Status code 16 only sends a log message,
 * while other failures switch the page state to an error with a retry action and report the
 * exception. Either way the third-party loading flag is cleared.
 */
package app.login3

import androidx.lifecycle.ViewModel
import app.ui3.ActionCallbackLambda
import auth.AuthViewModel
import authlog.AuthLogMessage
import authstate.RetryableErrorState
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import loginlog.LoginLogMessage
import loginstate.ErrorStateWithRetry
import reporting.reportException
import reporting.reportMessage
import signin.GoogleSignInLauncher

/**
 * Failure listener of the one-tap sign-in request.
 */
class GoogleOneTapFailureListener(
    val viewModel: ViewModel,
    val oneTapClient: SignInClient,
    val clientId: String,
    val googleSignIn: GoogleSignInLauncher,
    val variant: Int,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (variant) {
            0 -> {
                val loginViewModel = viewModel as LoginViewModel
                // Status code 16 is only logged; any other failure shows a retry action.
                if (e is ApiException && e.statusCode == 16) {
                    reportMessage(null, LoginLogMessage(10), 3)
                } else {
                    // The retry action is built from the same client, client ID and launcher this
                    // listener holds.
                    val nextAction = ActionCallbackLambda(oneTapClient, clientId, googleSignIn, loginViewModel, 5)
                    val nextPageState = ErrorStateWithRetry(nextAction, false)
                    loginViewModel.pageState.value = nextPageState
                    reportException(e, LoginLogMessage(11), 2)
                }
                // Runs on both paths, so loading ends even when the failure was only logged.
                loginViewModel.thirdPartyLoading.value = false
            }
            else -> {
                val authViewModel = viewModel as AuthViewModel
                if (e is ApiException && e.statusCode == 16) {
                    reportMessage(null, AuthLogMessage(23), 3)
                } else {
                    // Same retry action as the login branch, built with variant 11 for the auth
                    // view model.
                    val nextAction = ActionCallbackLambda(oneTapClient, clientId, googleSignIn, authViewModel, 11)
                    val nextPageState = RetryableErrorState(nextAction)
                    authViewModel.pageState.value = nextPageState
                    reportException(e, AuthLogMessage(24), 2)
                }
                authViewModel.thirdPartyLoading.value = false
            }
        }
    }
}
