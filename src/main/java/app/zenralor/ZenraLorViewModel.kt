/*
 * Backs a password-reset form: field edits update a state flow and recompute whether the two
 * passwords match, and submitting validates the fields, sets the new password with the token,
 * syncs plan config and navigates. Expired or invalid token failures are sent as true on a channel
 * exposed as eventFlow, which drives a dialog. Other submit failures become an error state flagged
 * by whether the root cause is a network exception.
 */
package app.zenralor

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.analytics.events.PasswordChangedEvent
import app.auth.errors.ExpiredTokenException
import app.auth.errors.InvalidTokenException
import password.SetupNewPasswordModel as CycleInfoRequest
import app.auth.usecase.SetupNewPasswordUseCase
import app.auth.usecase.ValidateRestorePasswordTokenUseCase
import app.errors.ErrorUtils
import app.log.Logger
import app.navigation.HomeRoute
import navigation.NavigationRouter
import app.network.NetworkException
import app.password.CreatePasswordState
import app.password.ErrorState
import app.password.RetainedError
import planconfig.PlanConfigSyncUseCase
import permissions.areNotificationsEnabled
import app.common.Tracking
import app.validation.checkPasswordsMatch
import app.validation.validatePassword
import app.validation.validatePasswordConfirmation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ZenraLorViewModel(
    private val setupNewPasswordUseCase: SetupNewPasswordUseCase,
    private val validateRestorePasswordTokenUseCase: ValidateRestorePasswordTokenUseCase,
    private val fetchPlanConfigUseCase: PlanConfigSyncUseCase,
    private val navigationRouter: NavigationRouter,
    val analytics: Analytics,
) : ViewModel() {
    private val uiState = MutableStateFlow(CreatePasswordState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Rendezvous channel: send suspends in viewModelScope until a collector receives the event,
     * and receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<Boolean>()

    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Submits the new password. It checks the password, then its confirmation, on a snapshot of
     * the state; the first failure stores its field error and returns before any coroutine starts.
     */
    fun validateToken(context: Context, token: String) {
        val oldState = uiState.value
        oldState.password.validatePassword()?.let {
            uiState.update { state -> state.copy(passwordError = it) }
            return
        }
        validatePasswordConfirmation(oldState.password, oldState.passwordConfirmation)?.let {
            uiState.update { state -> state.copy(passwordConfirmationError = it) }
            return
        }

        viewModelScope.launch {
            runSuspendCatching {
                // This runs inside the catch block, so a failure here is handled below too; while
                // loading, the previous error is reduced to its connection-error flag.
                uiState.update { it.copy(isLoading = true, error = RetainedError(uiState.value.error.isConnectionError)) }
                // Sends the password captured before launch, so edits made during loading are not
                // used.
                setupNewPasswordUseCase(CycleInfoRequest(token, oldState.password))
                fetchPlanConfigUseCase.syncPlanConfig()
            }.onSuccess {
                Tracking.logEvent(analytics, PasswordChangedEvent)
                navigationRouter.apply {
                    // With notifications on, goes home and pops the back stack through
                    // sign_up_sign_in inclusive; otherwise opens the notification route.
                    if (areNotificationsEnabled(context)) {
                        navigate(
                            HomeRoute.create(false),
                            popUpTo = "sign_up_sign_in",
                            inclusive = true
                        )
                    } else {
                        navigate(
                            "notification"
                        )
                    }
                }
            }.onFailure { error ->
                Logger.error("change password error", error)
                // Token errors skip the error state and leave isLoading true, emitting true so the
                // screen can show its dialog.
                if (error is ExpiredTokenException || error is InvalidTokenException) {
                    eventChannel.send(true)
                } else {
                    uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            error = ErrorState(ErrorUtils.rootCause(error) is NetworkException)
                        )
                    }
                }
            }
        }
    }

    /**
     * Success emits nothing; a failure emits true only for an expired or invalid token, and false
     * for any other error.
     */
    fun validateRestorePasswordToken(token: String) {
        viewModelScope.launch {
            runSuspendCatching {
                validateRestorePasswordTokenUseCase(token)
            }.onFailure { error ->
                Logger.errorLazy(error) { "validate restore password token error" }
                eventChannel.send(error is ExpiredTokenException || error is InvalidTokenException)
            }
        }
    }

    /**
     * The confirmation is read after the store, so validity uses the latest pair.
     */
    fun onPasswordChanged(password: String) {
        uiState.update { it.copy(password = password) }
        updatePasswordValidity(
            password = password,
            passwordConfirmation = uiState.value.passwordConfirmation
        )
    }

    fun onPasswordConfirmationChanged(passwordConfirmation: String) {
        uiState.update { it.copy(passwordConfirmation = passwordConfirmation) }
        updatePasswordValidity(
            password = uiState.value.password,
            passwordConfirmation = passwordConfirmation
        )
    }

    /**
     * Compare-and-set retry loop: if another writer changes the value between the read and the
     * set, function runs again, so it must tolerate repeated calls.
     */
    private fun <T> MutableStateFlow<T>.update(function: (T) -> T) {
        do {
            val currentValue = value
        } while (!compareAndSet(currentValue, function(currentValue)))
    }

    /**
     * Every edit clears both field errors set on submit and recomputes passwordsMatch from the two
     * given strings.
     */
    fun updatePasswordValidity(password: String, passwordConfirmation: String) {
        uiState.update {
            it.copy(
                passwordError = null,
                passwordConfirmationError = null,
                passwordsMatch = checkPasswordsMatch(password, passwordConfirmation)
            )
        }
    }
}

// Like runCatching, but rethrows CancellationException so coroutine cancellation is not swallowed.
private inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Lets cancellation of viewModelScope end the work instead of reaching onFailure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
