package app.login2

import app.analytics.events.AccountDeactivatedScreenShownEvent
import java.util.concurrent.CancellationException

internal suspend fun LoginViewModel.PasswordSignUpCoroutine(email: String) {
    // Resets the loading state but keeps the current offline flag.
    val isNoInternet = emailLoadingState.value.isNoInternet()
    emailLoadingState.value = NoInternetNone(isNoInternet)
    // An invalid address stops here, before any network check or loading flag.
    if (!EmailValidator(email)) emailErrorState.send(EmptyEmailError)
    else {
        signUpLoadingState.value = true
        runCatching {
            checkRegistrationEmailUseCase(email)
        }.onFailure {
            // Cancellation is passed on, not treated as a check failure
            if (it is CancellationException) throw it
        }.onSuccess {
            when (it) {
                RegistrationResponse -> navigationRouter.navigate(AuthScreens.Registration.Password.create(email))
                // trySend does not suspend; if the channel cannot accept, the event is dropped.
                EmailRegistrationRetry -> providerErrorState.trySend(
                    EmailErrorState(email, showRetry = true)
                )

                EmailRegistrationTaken -> providerErrorState.trySend(
                    EmailErrorState(email, showTaken = true)
                )
            }
        }.onFailure {
            // A deactivated account gets its own screen event rather than an inline error.
            if (it is AccountDeactivatedException) {
                analytics.trackEvent(AccountDeactivatedScreenShownEvent)
                accountDeactivatedEvents.emit(true)
            } else {
                emailLoadingState.value = EmailErrorState(email = email, isNoInternet = it.isNoInternet())
            }
        }
        // Runs after success or non-cancellation failure; on cancellation the flag stays set.
        signUpLoadingState.value = false
    }
}
