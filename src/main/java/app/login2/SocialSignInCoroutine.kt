/*
 * Signs in with a Google or Facebook token, then updates the user's time zone and syncs the plan
 * config. The matching provider's loading flag is raised for the run, and both flags are lowered
 * at the end. Success tracks the provider and navigates home with popUpTo set to the sign-up
 * route, inclusive. Failure either signals a deactivated account or stores the credentials back as
 * an error state.
 */
package app.login2

import app.analytics.events.AccountDeactivatedScreenShown.accountDeactivatedScreenShown as AccountDeactivatedScreenShownEvent
import app.log.Logger
import app.login.state.ThirdPartyAuthError as SocialSignInState
import app.navigation.HomeRoute
import app.network.exception.ForbiddenException as AccountDeactivatedException
import extensions.trackEvent
import hq.RegistrationStep
import app.analytics.events.AuthorizationSuccessEvent
import java.util.concurrent.CancellationException
import kotlinx.datetime.TimeZone

internal suspend fun LoginViewModel.SocialSignInCoroutine(credentials: SocialSignInState) {
    // Only the flag for the current provider turns on; any other provider leaves both off.
    googleLoadingState.value = credentials.provider == RegistrationStep.Google
    facebookLoadingState.value = credentials.provider == RegistrationStep.Facebook
    runCatching {
        val provider = toThirdPartyProvider(credentials.provider)
        loginWithThirdPartyUseCase.handleAction(provider, credentials.token)
        updateUserTimeZoneUseCase.updateTimeZone(TimeZone.currentSystemDefault().id)
        fetchPlanConfigUseCase.syncPlanConfig()
    }.onFailure {
        // Cancellation is passed on, not treated as a login failure
        if (it is CancellationException) throw it
    }.onSuccess {
        // Any provider other than Google is reported as Facebook.
        val providerValue =
            if (credentials.provider == RegistrationStep.Google) SocialProviderType.Google else SocialProviderType.Facebook
        analytics.track(AuthorizationSuccessEvent) { put("provider", providerValue.value) }
        navigationRouter.navigate(
            HomeRoute.create(true),
            popUpTo = "sign_up_sign_in",
            inclusive = true
        )
    }.onFailure {
        Logger.debugLazy(it) { "login failed" }
        if (it is AccountDeactivatedException) {
            analytics.trackEvent(AccountDeactivatedScreenShownEvent)
            eventChannel.emit(true)
        } else {
            // Keeps provider and token from the request and sets isNoInternet from the failure.
            providerErrorState.value = credentials.copy(isNoInternet = it.isNoInternet())
        }
    }
    // Runs after success or a non-cancellation failure; a rethrown cancellation skips it.
    googleLoadingState.value = false
    facebookLoadingState.value = false
}
