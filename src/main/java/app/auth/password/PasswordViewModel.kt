/*
 * Keeps the password form in a MutableStateFlow of CreatePasswordState, exposed read-only as
 * uiState. Each field edit writes the new text, recomputes whether the two entries match and
 * clears both error messages. onContinue checks the password, then the confirmation, and stops at
 * the first error by storing it in state. Otherwise it starts submitPassword in viewModelScope,
 * which writes to the same flow.
 */
package app.auth.password

import analytics.Analytics
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.password.CreatePasswordState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.NavigationRouter
import planconfig.PlanConfigSyncUseCase
import setup.SetupPasswordUseCase
import app.validation.checkPasswordsMatch as passwordsMatch
import app.validation.validatePassword
import app.validation.validatePasswordConfirmation

/**
 * ViewModel for password creation screen.
 */
class PasswordViewModel(
    val setupPasswordUseCase: SetupPasswordUseCase,
    val fetchPlanConfigUseCase: PlanConfigSyncUseCase,
    val navigationRouter: NavigationRouter,
    val analytics: Analytics
) : ViewModel() {

    /**
     * Left public because submitPassword, a top-level function, updates it directly.
     */
    val stateFlow = MutableStateFlow(CreatePasswordState())
    val uiState = stateFlow.asStateFlow()

    fun onPasswordChanged(password: String) {
        stateFlow.update { it.copy(password = password) }
        // Reads the confirmation after the update, so the match check uses the latest pair.
        updateValidation(password, stateFlow.value.passwordConfirmation)
    }

    fun onPasswordConfirmationChanged(passwordConfirmation: String) {
        stateFlow.update { it.copy(passwordConfirmation = passwordConfirmation) }
        updateValidation(stateFlow.value.password, passwordConfirmation)
    }

    fun onContinue(context: Context, email: String) {
        val state = stateFlow.value
        val passwordError = state.password.validatePassword()
        if (passwordError != null) {
            stateFlow.update { it.copy(passwordError = passwordError) }
            return
        }
        val confirmError = validatePasswordConfirmation(state.password, state.passwordConfirmation)
        if (confirmError != null) {
            stateFlow.update { it.copy(passwordConfirmationError = confirmError) }
            return
        }
        viewModelScope.launch {
            // Submits the state read at the start of the call, so later edits do not change what
            // is sent.
            submitPassword(this@PasswordViewModel, email, state, context)
        }
    }

    fun updateValidation(password: String, confirmation: String) {
        stateFlow.update {
            it.copy(
                passwordsMatch = passwordsMatch(password, confirmation),
                passwordError = null,
                passwordConfirmationError = null
            )
        }
    }
}
