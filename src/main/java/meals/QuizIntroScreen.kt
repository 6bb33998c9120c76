package meals

import app.dispatch2.FacebookLoginLauncher
import app.login3.FacebookSignInLaunchAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import app.login.LoginViewModel
import app.login.PlanSaveCoroutine
import app.login3.SessionInitializer
import app.login3.ViewModelFlowCollector
import profile.ProfileState
import kotlinx.coroutines.CoroutineScope
import app.login.stateCollector
import app.login3.FacebookLoginCallback
import app.signin.beginGoogleSignIn
import app.login3.GoogleOneTapFailureListener
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.SignInClient
import app.navigation.CallbackAction
import nb.UiStateError
import org.koin.compose.koinInject
import app.sylalio.android.R
import network.state.DefaultState
import home.composeIn
import org.koin.androidx.compose.koinViewModel

/**
 * The login screen, the "login" route of the sign-up / sign-in graph, in the compiled form its
 * caller uses (app.navigation.ComposableRoute's route 1): e-mail and password go to
 * app.login.LoginViewModel, Google and Facebook to app.login3.LoginViewModel; [onSignUp] opens the
 * quiz that leads to registration, [onForgotPassword] (else the app's navigation requests) the
 * restore-password screen for the e-mail typed. [default] bit 0 is [modifier].
 */
fun QuizIntroScreen(
    modifier: Modifier?,
    onSignUp: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
    onForgotPassword: ((String) -> Unit)? = null,
) {
    composeIn(composer) {
        // Without a caller's own step (ComposableRoute's route 1 hands none), the restore for the e-mail
        // opens through the app's navigation requests.
        val router = koinInject<navigation.NavigationRouter>()
        LoginContent(modifier ?: Modifier, onSignUp, onForgotPassword ?: { email -> router.navigateTo("reset_password/" + android.net.Uri.encode(email)) })
    }
}

/**
 * The login form; with [fixedEmail] (the "password/{email}" route, an account found by its e-mail)
 * only the password is asked for, and there is no sign-up.
 */
@Composable
internal fun LoginContent(modifier: Modifier, onSignUp: () -> Unit, onForgotPassword: (String) -> Unit, fixedEmail: String? = null) {
    val viewModel = koinViewModel<LoginViewModel>()
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    var email by remember { mutableStateOf(fixedEmail ?: "") }
    var password by remember { mutableStateOf("") }
    // The credential error the view model sends (a string id, 0 for none).
    val error = remember { mutableStateOf(0) }
    LaunchedEffect(viewModel) { stateCollector(viewModel, error) }
    // The password step's shown event (PlanSaveCoroutine: EnterPasswordScreenShownEvent).
    if (fixedEmail != null) LaunchedEffect(viewModel, PlanSaveCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    val busy by viewModel.busyView.collectAsState()
    val state by viewModel.stateView.collectAsState()
    Column(
        modifier.fillMaxSize().background(Color(0xFF1B1B1F)).padding(24.dp).testTag(if (fixedEmail == null) "login" else "password"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (fixedEmail != null) {
            Text(fixedEmail, color = Color.White)
        } else {
            OutlinedTextField(email, { email = it; error.value = 0 }, Modifier.fillMaxWidth().testTag("login_email"),
                label = { Text(stringResource(R.string.login_email_hint)) }, singleLine = true)
        }
        OutlinedTextField(password, { password = it; error.value = 0 }, Modifier.fillMaxWidth().testTag("login_password"),
            label = { Text(stringResource(R.string.login_password_hint)) }, singleLine = true,
            visualTransformation = PasswordVisualTransformation())
        if (error.value != 0) {
            Text(stringResource(error.value), Modifier.testTag("login_error"), color = Color(0xFFFF8A80))
        } else if (state is DefaultState) {
            Text(stringResource(R.string.error_general_title), Modifier.testTag("login_error"), color = Color(0xFFFF8A80))
        }
        Button(
            onClick = { keyboard?.hide(); viewModel.login(context, email, password) },
            modifier = Modifier.fillMaxWidth().testTag("login_submit"),
            enabled = !busy,
        ) { Text(stringResource(R.string.welcome_login_button)) }
        TextButton(onClick = { onForgotPassword(email) }) {
            Text(stringResource(R.string.login_forgot_password), color = Color.White)
        }
        if (fixedEmail == null) {
            SocialLogin()
            TextButton(onClick = onSignUp) { Text(stringResource(R.string.start_button), color = Color.White) }
        }
    }
}

/**
 * The login screen's Google and Facebook login (app.login3.LoginViewModel; Facebook where the remote
 * config enables it): the account's token logs in through social-login and opens the main container.
 */
@Composable
private fun SocialLogin() {
    val viewModel = koinViewModel<app.login3.LoginViewModel>()
    val client = koinInject<SignInClient>()
    val loginManager = koinInject<LoginManager>()
    // The sign-in screen's start (login3's SessionInitializer): shown, then whether Facebook is offered.
    LaunchedEffect(viewModel, SessionInitializer(viewModel, null) as suspend CoroutineScope.() -> Unit)
    val page by viewModel.pageStateFlow.collectAsState()
    val facebookEnabled by viewModel.isLoggingInFlow.collectAsState()
    // The one-tap result, through its handler (app.navigation.CallbackAction's case 11).
    val google = rememberLauncherForActivityResult(StartIntentSenderForResult()) { CallbackAction(client, it.data, viewModel, 11)() }
    // Facebook's login result comes back through this callback manager to the view model's callback.
    val callbackManager = remember(viewModel) { CallbackManagerImpl().also { loginManager.registerCallback(it, FacebookLoginCallback(viewModel, 0)) } }
    val facebook = rememberLauncherForActivityResult(loginManager.createLogInActivityResultContract(callbackManager)) {}
    // The view model's events, as their collector (login3's ViewModelFlowCollector)
    // holds them: its actions (the e-mail check, which this screen does not ask), whether the
    // account was not found, whether there was no connection.
    val action = remember { mutableStateOf<ProfileState?>(null) }
    val noAccount = remember { mutableStateOf(false) }
    val noConnection = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel, ViewModelFlowCollector(viewModel, action, noAccount, noConnection, facebook, null) as suspend CoroutineScope.() -> Unit)
    val error = when {
        noConnection.value -> R.string.error_general_title
        noAccount.value -> R.string.login_social_no_account
        else -> 0
    }
    val clearError = { noAccount.value = false; noConnection.value = false }
    val failed = page as? UiStateError
    if (failed != null) {
        Text(stringResource(if (failed.isNoConnection) R.string.registration_no_internet else R.string.error_general_title),
            Modifier.testTag("login_social_error"), color = Color(0xFFFF8A80))
        TextButton(onClick = { failed.retryAction() }) { Text(stringResource(R.string.alert_option_try_again), color = Color.White) }
    } else if (error != 0) {
        Text(stringResource(error), Modifier.testTag("login_social_error"), color = Color(0xFFFF8A80))
    }
    val clientId = stringResource(R.string.default_web_client_id)
    Button(onClick = { clearError(); client.beginGoogleSignIn(clientId, google, GoogleOneTapFailureListener(viewModel, client, clientId, google, 0)) }, modifier = Modifier.fillMaxWidth().testTag("login_google")) {
        Text(stringResource(R.string.registration_google))
    }
    if (facebookEnabled) {
        Button(onClick = { clearError(); FacebookSignInLaunchAction(FacebookLoginLauncher(facebook), 0)() }, modifier = Modifier.fillMaxWidth().testTag("login_facebook")) {
            Text(stringResource(R.string.registration_facebook))
        }
    }
}
