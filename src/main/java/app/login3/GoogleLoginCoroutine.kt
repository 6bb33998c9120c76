package app.login3

import ca.AuthRoutes
import app.log.Logger
import login.model.LoginProvider
import app.analytics.events.AuthorizationSuccessEvent
import app.analytics.events.SignInMethod
import kotlinx.datetime.TimeZone
import app.home.LogMessageSupplier
import n20.trackEvent
import nb.UiStateSuccess
import app.analytics2.OnboardingTrackingLambda
import java.util.concurrent.CancellationException

suspend fun LoginViewModel.googleLogin(token: String) {
    this.isGoogleLoading.value = true
    val noConnection = this.pageState.value.isNoConnection
    this.pageState.value = UiStateSuccess(noConnection)
    // Login, time zone update and plan sync fail together, so an error in any of them is reported
    // as a failed login.
    val error = try {
        this.loginWithThirdPartyUseCase.loginWithThirdParty(LoginProvider.Google, token)
        this.updateUserTimeZoneUseCase.updateTimeZone(TimeZone.currentSystemDefault().id)
        this.fetchPlanConfigUseCase.syncPlanConfig()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e
    }
    if (error != null) {
        // The retry keeps the token so the same Google login can be repeated from the error
        // screen.
        handleLoginError(error, TokenActionLauncher(this, token, 2))
        Logger.debugLazy(error, LogMessageSupplier(16))
    } else {
        this.analytics.trackEvent(
            AuthorizationSuccessEvent,
            OnboardingTrackingLambda(2, SignInMethod.Google),
        )
        // Pops up to sign_up_sign_in so back does not lead to the auth screens.
        this.navigator.navigate(
            AuthRoutes.login(false),
            popUpTo = "sign_up_sign_in",
            isLoginNeeded = true,
        )
    }
    this.isGoogleLoading.value = false
}
