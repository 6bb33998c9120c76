package screens

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.login2.LoginViewModel
import app.signin.beginGoogleSignIn
import com.google.android.gms.auth.api.identity.SignInClient

/** The sign-up's Google button and its retry (app.ui3.ActionCallbackLambda's cases 9 and 11). */
object ScreenHelpers {
    /** Opens Google's sign-in sheet for [clientId] through [googleSignIn]; its answer signs up on [viewModel]'s screen. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun sendMessage(oneTapClient: SignInClient, clientId: String, googleSignIn: ActivityResultLauncher<IntentSenderRequest>, viewModel: LoginViewModel?) =
        oneTapClient.beginGoogleSignIn(clientId, googleSignIn)
}
