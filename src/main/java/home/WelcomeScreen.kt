package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R

/**
 * The welcome screen, the start of the sign-up / sign-in graph ("welcome" in "sign_up_sign_in"),
 * in the compiled form its caller uses (app.navigation.ComposableRoute's route 0): [onLogin] opens
 * the login, [onStart] the quiz that leads to registration. [default] bit 0 is [modifier].
 */
fun WelcomeScreen(
    modifier: Modifier?,
    onLogin: () -> Unit,
    onStart: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) { WelcomeContent(modifier ?: Modifier, onLogin, onStart) }
}

@Composable
internal fun WelcomeContent(modifier: Modifier, onLogin: () -> Unit, onStart: () -> Unit) {
    Column(
        modifier.fillMaxSize().background(Color(0xFF1B1B1F)).navigationBarsPadding().padding(24.dp).testTag("welcome"),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(onClick = onStart, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.start_button))
        }
        TextButton(onClick = onLogin) {
            Text(stringResource(R.string.welcome_login_button), color = Color.White)
        }
    }
}
