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

suspend fun LoginViewModel.facebookLogin(token: String) {
    this.isFacebookLoading.value = true
    val noConnection = this.pageState.value.isNoConnection
    this.pageState.value = UiStateSuccess(noConnection)
    // All three steps share one try, so a failed time zone update or plan sync is handled as a
    // failed login even though the provider login succeeded.
    val error = try {
        this.loginWithThirdPartyUseCase.loginWithThirdParty(LoginProvider.Facebook, token)
        this.updateUserTimeZoneUseCase.updateTimeZone(TimeZone.currentSystemDefault().id)
        this.fetchPlanConfigUseCase.syncPlanConfig()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e
    }
    if (error != null) {
        // The retry keeps the token so the same Facebook login can run again from the error
        // screen.
        handleLoginError(error, TokenActionLauncher(this, token, 1))
        Logger.debugLazy(error, LogMessageSupplier(15))
    } else {
        this.analytics.trackEvent(
            AuthorizationSuccessEvent,
            OnboardingTrackingLambda(2, SignInMethod.Facebook),
        )
        // Pops the back stack up to sign_up_sign_in, so back does not return to the login screens.
        this.navigator.navigate(
            AuthRoutes.login(false),
            popUpTo = "sign_up_sign_in",
            isLoginNeeded = true,
        )
    }
    this.isFacebookLoading.value = false
}
