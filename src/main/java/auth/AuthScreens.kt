package auth

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.activity.compose.BackHandler
import home.composeIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.navigation.HomeRoute
import app.sylalio.android.R
import navigation.NavigationRouter
import org.koin.compose.koinInject
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.network4.SendErrorState
import auth.restorepassword.RestorePasswordViewModel
import auth.restorepassword.SendEmailAction
import org.koin.androidx.compose.koinViewModel
import app.magiclink.OnboardingViewModel
import app.magiclink.ResendAction
import app.login2.SignUpViewModel
import android.net.Uri
import meals.LoginContent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.navigation.CallbackAction
import app.auth.password.PasswordChangeReference
import app.auth.password.PasswordScreenContent
import app.auth.password.PasswordViewModel
import app.auth.password.ResetAction
import auth.restorepassword.ClearEntryAction
import kotlinx.coroutines.CoroutineScope
import app.password.PasswordError
import app.password.ErrorState
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.login.state.ThirdPartyAuthError
import app.login2.EmailErrorState
import app.login2.EmptyEmailError
import app.login2.SocialSignInCoroutine
import app.signin.beginGoogleSignIn
import app.login3.GoogleOneTapFailureListener
import com.google.android.gms.auth.api.identity.SignInClient
import kotlinx.coroutines.launch
import app.login2.LoginViewModel as RegistrationViewModel

/** The screens of the sign-up / sign-in graph's routes (app.sylalio.setup.DispatchLambda2's case 3). */
object AuthScreens {
    /** The "notification" route: a signed-in user whose notifications are off is asked for them. */
    val notification: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { NotificationScreen() }

    /** The "reset_password/{email}" route: the restore link is mailed to the e-mail, and can be sent again. */
    val resetPassword: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        RestorePasswordScreen(requireNotNull(entry.arguments?.getString("email")))
    }

    /** The "magic_link/{email}" route: a sign-in link went to the e-mail; it can be sent again. */
    val magicLink: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        MagicLinkScreen(requireNotNull(entry.arguments?.getString("email")))
    }

    /** The "password/{email}" route: the password of the account found for the e-mail; it can be restored. */
    val password: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val email = requireNotNull(entry.arguments?.getString("email"))
        val router = koinInject<NavigationRouter>()
        LoginContent(Modifier, {}, { router.navigate("reset_password/" + Uri.encode(it)) }, email)
    }

    /** The "create_password/{email}" route: a password (and the e-mail) for the signed-in account. */
    val createPassword: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        CreatePasswordScreen(requireNotNull(entry.arguments?.getString("email")))
    }

    /** The "registration" route: the new account's e-mail, or sign-up with Google (and Facebook where enabled). */
    val registration: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RegistrationScreen() }

    /** The "registration_password/{email}" route: the password for the new e-mail account. */
    val registrationPassword: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        RegistrationPasswordScreen(requireNotNull(entry.arguments?.getString("email")))
    }
}

/** The sign-in link sent to [email], and "Send again" once OnboardingViewModel's countdown is over. */
@Composable
fun MagicLinkScreen(email: String) {
    val viewModel = koinViewModel<OnboardingViewModel>()
    val state by viewModel.stateFlow.collectAsState()
    LinkSentScreen("magic_link", R.string.magic_link_title, email, state.isSendLinkInProcess, state.currentTimerValue, false, ResendAction(viewModel, 0))
}

/**
 * Mails the password restore link to [email] as it opens; "Send again" is offered once the
 * 60-second countdown (RestorePasswordViewModel's timer) is over.
 */
@Composable
fun RestorePasswordScreen(email: String) {
    val viewModel = koinViewModel<RestorePasswordViewModel>()
    // The link is mailed as the screen opens (ClearEntryAction: requestRestorePassword, not a resend).
    LaunchedEffect(email, ClearEntryAction(viewModel, email, null) as suspend CoroutineScope.() -> Unit)
    val timer by viewModel.timerFlow.collectAsState()
    val result by viewModel.resultFlow.collectAsState()
    LinkSentScreen("reset_password", R.string.reset_password_title, email, timer.isInProcess, timer.currentTimerValue, result is SendErrorState, SendEmailAction(viewModel, email, true))
}

/**
 * [LinkSentScreen] in the compiled form of the link screens that app.magiclink.VerificationScreenContent
 * restarts (app.ui4.LoginScreen, app.magiclink.ResetPasswordScreen): "Send again" ([onSend]) once
 * [enabled], [seconds] left until then; back is [onBack].
 */
fun linkSentScreen(tag: String, title: Int, email: String, enabled: Boolean, seconds: Int, onSend: () -> Unit, onBack: () -> Unit, composer: Composer) {
    composeIn(composer) {
        BackHandler(onBack = onBack)
        LinkSentScreen(tag, title, email, !enabled, seconds, false, onSend)
    }
}

/**
 * A link mailed to [email] ([title] says which): the general error when sending [failed], and the
 * send-again button, disabled with the seconds left while [counting].
 */
@Composable
private fun LinkSentScreen(tag: String, title: Int, email: String, counting: Boolean, seconds: Int, failed: Boolean, onSend: () -> Unit) {
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1B1B1F)).padding(24.dp).testTag(tag),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(title), color = Color.White)
        Text(email, color = Color.White)
        if (failed) {
            Text(stringResource(R.string.error_general_title), Modifier.testTag(tag + "_error"), color = Color(0xFFFF8A80))
        }
        // Disabled during the countdown, in a grey that stands apart from the dark background and from its enabled colour.
        val colors = ButtonDefaults.buttonColors(disabledContainerColor = Color(0xFF45454D), disabledContentColor = Color(0xFFC4C4CC))
        Button(onClick = onSend, modifier = Modifier.fillMaxWidth().testTag(tag + "_send"), enabled = !counting, colors = colors) {
            Text(
                if (counting) stringResource(R.string.login_button_send_again_after, seconds)
                else stringResource(R.string.reset_password_send_again),
            )
        }
    }
}

/**
 * Asks for the notification permission (Android 13 and later), then, granted or not, goes on to
 * the main container as a signed-in user, leaving the sign-up / sign-in graph.
 */
@Composable
fun NotificationScreen() {
    val router = koinInject<NavigationRouter>()
    val goOn = { router.navigate(HomeRoute.create(false), popUpTo = "sign_up_sign_in", inclusive = true) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { goOn() }
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1B1B1F)).padding(24.dp).testTag("notification"),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.modal_notification_title), color = Color.White)
        Text(stringResource(R.string.modal_notification_body), color = Color.White)
        Button(
            onClick = {
                if (Build.VERSION.SDK_INT >= 33) permission.launch(Manifest.permission.POST_NOTIFICATIONS) else goOn()
            },
            modifier = Modifier.fillMaxWidth().testTag("notification_allow"),
        ) { Text(stringResource(R.string.notification_allow_button)) }
        TextButton(onClick = goOn) { Text(stringResource(R.string.modal_button_not_now), color = Color.White) }
    }
}

/**
 * Sign-up's password step (SignUpViewModel): a password and its confirmation for [email]; "Create
 * account" registers the account with the quiz's answers, or shows why it can't.
 */
@Composable
fun RegistrationPasswordScreen(email: String) {
    val viewModel = koinViewModel<SignUpViewModel>()
    val state by viewModel.state.collectAsState()
    val keyboard = LocalSoftwareKeyboardController.current
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1B1B1F)).padding(24.dp).testTag("registration_password"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.sign_up_title), color = Color.White)
        Text(email, color = Color.White)
        PasswordPairFields("registration_password", state.password, state.passwordConfirmation,
            { viewModel.updateCredentials(it, state.passwordConfirmation) }, { viewModel.updateCredentials(state.password, it) },
            state.passwordError ?: state.passwordConfirmationError, state.error is ErrorState)
        Button(
            // The create click (app.navigation.CallbackAction's case 21): the keyboard hides, the account is made.
            onClick = { CallbackAction(21, keyboard, viewModel, email)() },
            modifier = Modifier.fillMaxWidth().testTag("registration_password_create"),
            enabled = !state.isLoading,
        ) { Text(stringResource(R.string.sign_up_create_account_button)) }
    }
}

/**
 * Sets [email] and a password for the signed-in account (PasswordViewModel, through the compiled
 * form's PasswordScreenContent); back leaves the screen.
 */
@Composable
fun CreatePasswordScreen(email: String) {
    val viewModel = koinViewModel<PasswordViewModel>()
    // The screen's shown event (ResetAction: CreatePasswordScreenShownEvent).
    LaunchedEffect(viewModel, ResetAction(viewModel, null) as suspend CoroutineScope.() -> Unit)
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val fieldError = { error: PasswordError? ->
        error?.let { if (it == PasswordError.TooShort) R.string.password_error_too_short else R.string.password_error_no_match }
    }
    val failed = R.string.error_general_title.takeIf { state.error is ErrorState }
    PasswordScreenContent(
        state.password, state.passwordConfirmation, email,
        fieldError(state.passwordError)?.let { stringResource(it) },
        state.isLoading,
        (fieldError(state.passwordConfirmationError) ?: failed)?.let { stringResource(it) },
        stringResource(R.string.create_password_title), stringResource(R.string.done_button), stringResource(R.string.back_button),
        PasswordChangeReference(0, viewModel)::onChanged, PasswordChangeReference(1, viewModel)::onChanged,
        { CallbackAction(5, viewModel, context, email)() }, { back?.onBackPressed() }, 0, 0,
    ).invoke(currentComposer, 0)
}

/**
 * Sign-up's first step (app.login2.LoginViewModel): "Continue" checks the e-mail and goes on to its
 * password (registration_password/{email}); an e-mail that has an account offers to log in (its
 * password, or a new one for an account without). "Continue with Google" (Facebook where the remote
 * config enables it) signs up with that account; one that has an account already can log in.
 */
@Composable
fun RegistrationScreen() {
    val viewModel = koinViewModel<RegistrationViewModel>()
    val client = koinInject<SignInClient>()
    val router = koinInject<NavigationRouter>()
    var email by remember { mutableStateOf("") }
    var invalid by remember { mutableStateOf(false) }
    var account by remember { mutableStateOf<EmailErrorState?>(null) }
    LaunchedEffect(viewModel) { viewModel.errors.collect { invalid = it == EmptyEmailError } }
    LaunchedEffect(viewModel) { viewModel.emailEvents.collect { account = it as? EmailErrorState } }
    val providerError by viewModel.providerError.collectAsState()
    val loading by viewModel.isEmailLoading.collectAsState()
    val facebookEnabled by viewModel.isFacebookLoginEnabled.collectAsState()
    // Google's sign-in result, through its handler (app.navigation.CallbackAction's case 24).
    val google = rememberLauncherForActivityResult(StartIntentSenderForResult()) { CallbackAction(client, it.data, viewModel, 24)() }
    val facebook = rememberLauncherForActivityResult(viewModel.loginManager.createLogInActivityResultContract(viewModel.callbackManager)) {}
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1B1B1F)).padding(24.dp).testTag("registration"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.sign_up_title), color = Color.White)
        OutlinedTextField(email, { email = it; invalid = false; account = null }, Modifier.fillMaxWidth().testTag("registration_email"),
            label = { Text(stringResource(R.string.login_email_hint)) }, singleLine = true)
        val error = providerError
        when {
            invalid -> RegistrationError(R.string.registration_email_invalid)
            account != null -> {
                val found = account!!
                RegistrationError(if (found.showTaken) R.string.registration_email_taken else R.string.registration_email_no_password)
                TextButton(onClick = { router.navigate((if (found.showTaken) "password/" else "create_password/") + Uri.encode(found.email)) }) {
                    Text(stringResource(R.string.welcome_login_button), color = Color.White)
                }
            }
            error is EmailErrorState -> RegistrationError(if (error.isNoInternet) R.string.registration_no_internet else R.string.error_general_title)
            error is ThirdPartyAuthError -> {
                RegistrationError(if (error.isRetryable) R.string.registration_no_internet else R.string.registration_social_failed)
                if (error.isRetryable) {
                    TextButton(onClick = { viewModel.signInWithProvider(error.token, error.provider) }) {
                        Text(stringResource(R.string.alert_option_try_again), color = Color.White)
                    }
                } else {
                    TextButton(
                        onClick = { if (!viewModel.isLoading()) viewModel.viewModelScope.launch { viewModel.SocialSignInCoroutine(error) } },
                        modifier = Modifier.testTag("registration_social_login"),
                    ) { Text(stringResource(R.string.welcome_login_button), color = Color.White) }
                }
            }
        }
        Button(
            onClick = { viewModel.checkEmail(email) },
            modifier = Modifier.fillMaxWidth().testTag("registration_continue"),
            enabled = !loading,
        ) { Text(stringResource(R.string.registration_continue)) }
        val clientId = stringResource(R.string.default_web_client_id)
        Button(onClick = { client.beginGoogleSignIn(clientId, google, GoogleOneTapFailureListener(viewModel, client, clientId, google, 1)) }, modifier = Modifier.fillMaxWidth().testTag("registration_google")) {
            Text(stringResource(R.string.registration_google))
        }
        if (facebookEnabled) {
            Button(onClick = { facebook.launch(listOf("public_profile", "email")) }, modifier = Modifier.fillMaxWidth().testTag("registration_facebook")) {
                Text(stringResource(R.string.registration_facebook))
            }
        }
    }
}

@Composable
private fun RegistrationError(text: Int) {
    Text(stringResource(text), Modifier.testTag("registration_error"), color = Color(0xFFFF8A80))
}
