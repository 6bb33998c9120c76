/*
 * Holds the create-password form for email sign-up and starts registration once the form passes
 * validation. The screen reads state while updateCredentials and submitEmail write mutableState.
 * The sign-up coroutine is an extension on this class and also updates mutableState, so it and the
 * use cases are internal to let that extension reach them. Submitting checks the password first
 * and checks the confirmation only if the password passes.
 */
package app.login2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.analytics.events.PasswordEnteredEvent
import app.password.CreatePasswordState
import app.validation.checkPasswordsMatch
import app.validation.validatePassword
import app.validation.validatePasswordConfirmation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.NavigationRouter

class SignUpViewModel(
    internal val getQuizResultUseCase: app.quizresult.usecase.GetQuizResultUseCase,
    internal val registrationWithEmailUseCase: app.coroutine.RegistrationRepositoryRef,
    internal val updateUserTimeZoneUseCase: app.timezone.TimeZoneUpdater,
    internal val fetchPlanConfigUseCase: planconfig.PlanConfigSyncUseCase,
    internal val navigationRouter: NavigationRouter,
    internal val analytics: Analytics
) : ViewModel() {
    internal val mutableState = MutableStateFlow(CreatePasswordState())

    val state: StateFlow<CreatePasswordState> = mutableState.asStateFlow()

    fun updateCredentials(password: String, passwordConfirmation: String) {
        mutableState.update {
            // Each edit clears both field errors and recomputes passwordsMatch, so old messages
            // disappear until the next submit.
            it.copy(password = password, passwordConfirmation = passwordConfirmation, passwordError = null,
                passwordConfirmationError = null,
                passwordsMatch = checkPasswordsMatch(password, passwordConfirmation))
        }
    }

    fun submitEmail(email: String) {
        // Tracked on every submit, including ones that fail validation.
        analytics.track(PasswordEnteredEvent)
        val current = mutableState.value
        val passwordError = current.password.validatePassword()
        if (passwordError != null) {
            mutableState.update { it.copy(passwordError = passwordError) }
        } else {
            val passwordConfirmationError =
                validatePasswordConfirmation(current.password, current.passwordConfirmation)
            if (passwordConfirmationError != null) {
                mutableState.update { it.copy(passwordConfirmationError = passwordConfirmationError) }
            } else {
                // Uses the snapshot taken above, so edits made after submitting do not change the
                // password sent.
                viewModelScope.launch { EmailSignUpCoroutine(email, current) }
            }
        }
    }
}
