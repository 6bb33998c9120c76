/*
 * Draws a password-setting form on a dark background from state the caller owns: both fields show
 * the strings passed in and report each edit through their callbacks, so the caller must pass the
 * new values back in to update them. Error lines, the submit button and the back button follow the
 * fields in one spaced column.
 */
package screens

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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn

/**
 * A password form, in the compiled form its caller uses (app.auth.password.PasswordScreenContent):
 * [titleText] and [subtitleText] above a password and its repetition, [hintText] (the password's
 * error) and [descriptionText] (the repetition's or the request's error) below them, the primary
 * button (disabled while [isLoading]) and the back button.
 */
fun PasswordScreen(
    password: String,
    passwordConfirmation: String,
    subtitleText: String?,
    hintText: String?,
    isLoading: Boolean,
    descriptionText: String?,
    titleText: String,
    buttonText: String,
    backButtonText: String,
    onPasswordChanged: (String) -> Unit,
    onPasswordConfirmationChanged: (String) -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onBackPressed: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // The body is composed through composeIn with the Composer the caller hands in, because this
    // function is not itself @Composable.
    composeIn(composer) {
        Column(
            Modifier.fillMaxSize().background(Color(0xFF1B1B1F)).padding(24.dp).testTag("password_screen"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(titleText, color = Color.White)
            // With a null subtitle no row is emitted, so the fields move up rather than leaving an
            // empty gap.
            subtitleText?.let { Text(it, color = Color.White) }
            // PasswordVisualTransformation only masks what is drawn; onPasswordChanged still
            // receives the plain typed text.
            OutlinedTextField(password, onPasswordChanged, Modifier.fillMaxWidth().testTag("password_new"),
                label = { Text(stringResource(R.string.login_password_hint)) }, singleLine = true,
                visualTransformation = PasswordVisualTransformation())
            OutlinedTextField(passwordConfirmation, onPasswordConfirmationChanged, Modifier.fillMaxWidth().testTag("password_repeat"),
                label = { Text(stringResource(R.string.change_password_repeat_hint)) }, singleLine = true,
                visualTransformation = PasswordVisualTransformation())
            // listOfNotNull drops absent messages, so with both null nothing shows, and with both
            // set the password's error comes first. Both lines carry the same "password_error"
            // tag, so a tag lookup can then find two nodes.
            for (error in listOfNotNull(hintText, descriptionText)) {
                Text(error, Modifier.testTag("password_error"), color = Color(0xFFFF8A80))
            }
            // Only this button is disabled while loading; the fields and the back button stay
            // usable.
            Button(onClick = onPrimaryButtonClicked, modifier = Modifier.fillMaxWidth().testTag("password_submit"), enabled = !isLoading) {
                Text(buttonText)
            }
            TextButton(onClick = onBackPressed) { Text(backButtonText, color = Color.White) }
        }
    }
}
