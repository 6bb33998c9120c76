package app.login2

import app.analytics.events.AccountDeactivatedScreenShownEvent
import app.analytics.events.AuthorizationSuccessEvent
import java.util.concurrent.CancellationException
import kotlinx.datetime.TimeZone

internal suspend fun LoginViewModel.SocialSignInCoroutine(credentials: SocialSignInState) {
    // Only the button of the chosen provider shows loading.
    googleLoadingState.value = credentials.provider == RegistrationStep.Google
    facebookLoadingState.value = credentials.provider == RegistrationStep.Facebook
    runCatching {
        val provider = mapProvider(credentials.provider)
        loginWithThirdPartyUseCase.invoke(provider, credentials.token)
        updateUserTimeZoneUseCase(TimeZone.currentSystemDefault().id)
        fetchPlanConfigUseCase()
    }.onFailure {
        // Cancellation is passed on, not treated as a login failure
        if (it is CancellationException) throw it
    }.onSuccess {
        val providerValue =
            if (credentials.provider == RegistrationStep.Google) SocialProviderType.Google else SocialProviderType.Facebook
        analytics.trackEvent(AuthorizationSuccessEvent) { putString("provider", providerValue.value) }
        navigationRouter.navigate(
            AuthScreens.SignIn.NoStartDestination(true),
            popUpTo = "sign_up_sign_in",
            inclusive = true
        )
    }.onFailure {
        // Failures from mapping, login, time zone or plan config all land here.
        Logger.d(it) { "login failed" }
        if (it is AccountDeactivatedException) {
            analytics.trackEvent(AccountDeactivatedScreenShownEvent)
            accountDeactivatedEvents.emit(true)
        } else {
            // Keeps the original credentials with the offline flag so the attempt can be shown or
            // retried.
            emailLoadingState.value = credentials.copy(isNoInternet = it.isNoInternet())
        }
    }
    // Both flags are cleared after any non-cancellation outcome; cancellation skips this reset.
    googleLoadingState.value = false
    facebookLoadingState.value = false
}
