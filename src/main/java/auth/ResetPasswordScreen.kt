/*
 * Shows the change-password form for a restore link's token. ResetPasswordScreen, the
 * compiled-form entry, only supplies a modifier and composes ChangePasswordContent. That
 * composable hands the token to submitToken and fires the shown event. It then draws the form from
 * ZenraLorViewModel's uiStateFlow: PasswordPairFields edits through PasswordFieldHandler 0 and 1,
 * and save goes through CallbackAction's case 1. The invalidLink flag, handed here only to
 * submitToken, decides whether the refused-link text and login button appear.
 */
package auth

import app.zenralor.ClearStateLambda
import kotlinx.coroutines.CoroutineScope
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.password.ErrorState
import app.password.PasswordError
import app.sylalio.android.R
import app.zenralor.PasswordFieldHandler
import app.navigation.CallbackAction
import app.zenralor.ZenraLorViewModel
import app.zenralor.submitToken
import home.composeIn
import org.koin.androidx.compose.koinViewModel

/**
 * The change-password screen of a restore link (the "change_password/{token}" route), in the
 * compiled form its caller uses (app.navigation.ComposableRoute's route 2): a new password and its
 * confirmation go to ZenraLorViewModel with the link's [token]; a refused link offers [onLogin].
 * [default] bit 0 is [modifier].
 */
fun ResetPasswordScreen(
    modifier: Modifier?,
    token: String,
    onLogin: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // A null modifier becomes the plain Modifier, so the content always gets a non-null one.
    composeIn(composer) { ChangePasswordContent(modifier ?: Modifier, token, onLogin) }
}

@Composable
internal fun ChangePasswordContent(
    modifier: Modifier,
    token: String,
    onLogin: () -> Unit,
    viewModel: ZenraLorViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    // Held as Any; only the value true shows the refused-link block, and any other value hides it.
    val invalidLink = remember { mutableStateOf<Any>(false) }
    // Keyed on token, so a new token resubmits while recomposing with the same token does not.
    LaunchedEffect(token) { submitToken(viewModel, token, invalidLink) }
    // The screen's shown event (app.zenralor.ClearStateLambda: ChangePasswordScreenShownEvent).
    LaunchedEffect(viewModel, ClearStateLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)
    // Both passwords, their errors and the loading flag all come from this one state, so typing
    // redraws through the view model.
    val state by viewModel.uiStateFlow.collectAsState()
    Column(
        modifier.fillMaxSize().background(Color(0xFF1B1B1F)).padding(24.dp).testTag("change_password"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.change_password_title), color = Color.White)
        // The password's own error wins over the confirmation's: TooShort on the first field with
        // a mismatch on the second shows only the too-short text. The general error counts only
        // when state.error is an ErrorState.
        PasswordPairFields("change_password", state.password, state.passwordConfirmation, PasswordFieldHandler(viewModel, 0), PasswordFieldHandler(viewModel, 1),
            state.passwordError ?: state.passwordConfirmationError, state.error is ErrorState)
        // Disabled while state.isLoading, so no second save goes out during a request.
        Button(
            // The save click (app.navigation.CallbackAction's case 1).
            onClick = { CallbackAction(1, viewModel, context, token)() },
            modifier = Modifier.fillMaxWidth().testTag("change_password_save"),
            enabled = !state.isLoading,
        ) { Text(stringResource(R.string.done_button)) }
        // A refused link: a new one is asked for from the login.
        if (invalidLink.value == true) {
            Text(stringResource(R.string.change_password_invalid_link), color = Color(0xFFFF8A80))
            TextButton(onClick = onLogin) { Text(stringResource(R.string.welcome_login_button), color = Color.White) }
        }
    }
}

/**
 * A password and its repetition ([tag]_new, [tag]_repeat), then the first field error, else the
 * general error when the last request [failed] ([tag]_error).
 */
@Composable
internal fun PasswordPairFields(
    tag: String,
    password: String,
    confirmation: String,
    onPassword: (String) -> Unit,
    onConfirmation: (String) -> Unit,
    fieldError: PasswordError?,
    failed: Boolean,
) {
    // Tags are the prefix plus a suffix, so the caller's "change_password" gives
    // change_password_new and change_password_repeat.
    OutlinedTextField(password, onPassword, Modifier.fillMaxWidth().testTag(tag + "_new"),
        label = { Text(stringResource(R.string.login_password_hint)) }, singleLine = true,
        visualTransformation = PasswordVisualTransformation())
    OutlinedTextField(confirmation, onConfirmation, Modifier.fillMaxWidth().testTag(tag + "_repeat"),
        label = { Text(stringResource(R.string.change_password_repeat_hint)) }, singleLine = true,
        visualTransformation = PasswordVisualTransformation())
    if (fieldError != null) {
        // Any field error other than TooShort reads as a mismatch.
        val text = if (fieldError == PasswordError.TooShort) R.string.password_error_too_short else R.string.password_error_no_match
        Text(stringResource(text), Modifier.testTag(tag + "_error"), color = Color(0xFFFF8A80))
    } else if (failed) {
        // Reached only without a field error, so a field message always hides the general one.
        // Both texts share the _error tag, so a test finds one node either way.
        Text(stringResource(R.string.error_general_title), Modifier.testTag(tag + "_error"), color = Color(0xFFFF8A80))
    }
}
