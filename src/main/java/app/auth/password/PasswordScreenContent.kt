/*
 * Holds every argument of one PasswordScreen call and replays it when invoked as a (Composer, Int)
 * function, passing the text fields, loading flag and four callbacks through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.auth.password

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.PasswordScreen

/**
 * Both flag fields are fixed at construction, so every replay sends the same values.
 */
class PasswordScreenContent(
    private val password: String,
    private val passwordConfirmation: String,
    private val subtitleText: String?,
    private val hintText: String?,
    private val isLoading: Boolean,
    private val descriptionText: String?,
    private val titleText: String,
    private val buttonText: String,
    private val backButtonText: String,
    private val onPasswordChanged: (String) -> Unit,
    private val onPasswordConfirmationChanged: (String) -> Unit,
    private val onPrimaryButtonClicked: () -> Unit,
    private val onBackPressed: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used; the stored changedFlags, with bit 0 forced on,
        // and the stored defaultFlags each pass through updateChangedFlags before reaching
        // PasswordScreen.
        PasswordScreen(
            password,
            passwordConfirmation,
            subtitleText,
            hintText,
            isLoading,
            descriptionText,
            titleText,
            buttonText,
            backButtonText,
            onPasswordChanged,
            onPasswordConfirmationChanged,
            onPrimaryButtonClicked,
            onBackPressed,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags)
        )
    }
}
