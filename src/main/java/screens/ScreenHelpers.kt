package screens

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.login2.LoginViewModel
import app.signin.beginGoogleSignIn
import com.google.android.gms.auth.api.identity.SignInClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/** The sign-up's Google button and its retry (app.ui3.ActionCallbackLambda's cases 9 and 11). */
object ScreenHelpers {

    /**
     * A quiz question's options, in the compiled form: its [title], then each option's text; faded while not
     * [enabled].
     */
    fun quizOptionGroup(
        modifier: Modifier,
        enabled: Boolean,
        title: String,
        options: List<*>,
        composer: Composer?,
        changed: Int,
    ) = composeIn(composer!!) {
        Column(
            modifier.alpha(if (enabled) 1f else 0.4f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(title, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
            options.forEach { option ->
                Text(option.toString(), color = AppTheme.colors.text.primary)
            }
        }
    }
    /** Opens Google's sign-in sheet for [clientId] through [googleSignIn]; its answer signs up on [viewModel]'s screen. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun sendMessage(oneTapClient: SignInClient, clientId: String, googleSignIn: ActivityResultLauncher<IntentSenderRequest>, viewModel: LoginViewModel?) =
        oneTapClient.beginGoogleSignIn(clientId, googleSignIn)
}
