/*
 * Checks an email address for sign-up and routes the user by the answer. The provider error is
 * reset first. An invalid address only sends EmptyEmailError. A valid one runs
 * checkRegistrationEmailUseCase with emailLoadingState raised around the call. A new address
 * navigates to the registration_password route, known addresses emit an EmailErrorState event, and
 * failures either signal a deactivated account or become the provider error.
 */
package app.login2

import app.analytics.events.AccountDeactivatedScreenShown.accountDeactivatedScreenShown as AccountDeactivatedScreenShownEvent
import app.connectivity2.NoInternetNone
import app.network.exception.ForbiddenException as AccountDeactivatedException
import app.validation.isEmailValid
import extensions.trackEvent
import hq.RegisteredHasPassword
import hq.RegisteredNoPassword
import hq.RegistrationResponse
import java.util.concurrent.CancellationException

internal suspend fun LoginViewModel.PasswordSignUpCoroutine(email: String) {
    // Read before the reset below so the new state keeps the current no-internet flag.
    val isNoInternet = providerErrorState.value.isNoInternet()
    providerErrorState.value = NoInternetNone(isNoInternet)
    if (!email.isEmailValid()) errorChannel.send(EmptyEmailError)
    else {
        emailLoadingState.value = true
        runCatching {
            checkRegistrationEmailUseCase(email)
        }.onFailure {
            // Cancellation is passed on, not treated as a check failure
            if (it is CancellationException) throw it
        }.onSuccess {
            when (it) {
                RegistrationResponse.INSTANCE -> navigationRouter.navigate("registration_password/$email")
                // trySend does not suspend; the buffered channel keeps the event until the screen collects it.
                RegisteredNoPassword.INSTANCE -> emailEventChannel.trySend(
                    EmailErrorState(email, showRetry = true)
                )

                RegisteredHasPassword.INSTANCE -> emailEventChannel.trySend(
                    EmailErrorState(email, showTaken = true)
                )
            }
        }.onFailure {
            // A forbidden response counts as a deactivated account: it is tracked and eventChannel
            // gets true instead of an error state.
            if (it is AccountDeactivatedException) {
                analytics.trackEvent(AccountDeactivatedScreenShownEvent)
                eventChannel.emit(true)
            } else {
                providerErrorState.value = EmailErrorState(email = email, isNoInternet = it.isNoInternet())
            }
        }
        // Reached after success and after any failure except cancellation, which is rethrown
        // above.
        emailLoadingState.value = false
    }
}
