package app.signin

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.log.Logger
import app.login2.LoginViewModel
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.OnFailureListener
import hq.RegistrationStep

/**
 * Opens Google's sign-in sheet for an ID token for the app's backend ([clientId]) through
 * [googleSignIn]; its result comes back to [handleGoogleSignInResult]. A sheet that can't be opened
 * goes to [onFailure] (the screens' own, app.login3.GoogleOneTapFailureListener); without one it is
 * only logged.
 */
fun SignInClient.beginGoogleSignIn(
    clientId: String,
    googleSignIn: ActivityResultLauncher<IntentSenderRequest>,
    onFailure: OnFailureListener = OnFailureListener { Logger.error("Google sign-in could not start", it) },
) {
    val request = BeginSignInRequest.Builder()
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.Builder().setSupported(true).setServerClientId(clientId)
                .setFilterByAuthorizedAccounts(false).build(),
        )
        .build()
    beginSignIn(request)
        .addOnSuccessListener { googleSignIn.launch(IntentSenderRequest.Builder(it.pendingIntent).build()) }
        .addOnFailureListener(onFailure)
}

/**
 * The sheet's answer: the account's ID token signs up on the registration screen ([viewModel]); a
 * cancelled sign-in is only logged, and the screen stays as it was.
 */
fun SignInClient.handleGoogleSignInResult(data: Intent?, viewModel: LoginViewModel) {
    try {
        val token = getSignInCredentialFromIntent(data).googleIdToken ?: return
        viewModel.signInWithProvider(token, RegistrationStep.Google)
    } catch (e: ApiException) {
        if (e.statusCode == CommonStatusCodes.CANCELED) {
            Logger.debugLazy(null) { "handleGoogleSignInResult: canceled" }
        } else {
            Logger.error("handleGoogleSignInResult", e)
        }
    }
}
