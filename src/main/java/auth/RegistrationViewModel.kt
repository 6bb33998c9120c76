package auth

import app.login2.LoginViewModel
import app.login2.ThirdPartySignInCoroutine
import hq.RegistrationStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import registration.RetryableError
import kotlin.coroutines.Continuation

/** The registration's sign-in screen (app.login2.LoginViewModel), by the name its error dialog's dismiss uses. */
typealias RegistrationViewModel = LoginViewModel

/** The sign-in's error state (providerErrorState). */
val RegistrationViewModel.errorState: MutableStateFlow<Any>
    get() = providerErrorState

/** Whether a sign-in runs (isLoading). */
fun RegistrationViewModel.isBusy(): Boolean = isLoading()

/** Tries the failed sign-in with [kind] again, with the same access token. */
fun RegistrationViewModel.retry(kind: RegistrationStep, payload: String) {
    signInWithProvider(payload, kind)
}

/** Shows [message] as the sign-in's error. */
fun RegistrationViewModel.showError(message: String) {
    errorChannel.trySend(message)
}

/** The async retry of a failed sign-in, as the error's dismiss launches it in the view model's scope. */
@Suppress("UNUSED_PARAMETER")
fun RetryRegistrationJob(
    viewModel: RegistrationViewModel,
    error: RetryableError,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { viewModel.ThirdPartySignInCoroutine(error.kind, error.payload) }

/** The sign-up screen's view model, by the name its one-tap failure uses. */
typealias AuthViewModel = LoginViewModel
