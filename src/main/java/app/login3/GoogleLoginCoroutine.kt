/*
 * Google counterpart of the Facebook flow: sign-in with the token, the time zone update and the
 * plan config sync run in order. Any non-cancellation failure is routed to handleLoginError with a
 * retry that holds the token, and success tracks analytics and navigates home.
 */
package app.login3

import app.navigation.HomeRoute
import app.log.Logger
import login.model.LoginProvider
import app.analytics.events.AuthorizationSuccessEvent
import kotlinx.datetime.TimeZone
import nb.UiStateSuccess
import java.util.concurrent.CancellationException

suspend fun LoginViewModel.googleLogin(token: String) {
    this.isGoogleLoading.value = true
    val noConnection = this.pageState.value.isNoConnection
    this.pageState.value = UiStateSuccess(noConnection)
    val error = try {
        this.loginWithThirdPartyUseCase.handleAction(LoginProvider.Google, token)
        this.updateUserTimeZoneUseCase.updateTimeZone(TimeZone.currentSystemDefault().id)
        this.fetchPlanConfigUseCase.syncPlanConfig()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e
    }
    if (error != null) {
        handleLoginError(error, TokenActionLauncher(this, token, 2))
        Logger.debugLazy(error) { "google login failed" }
    } else {
        this.analytics.track(AuthorizationSuccessEvent) { put("provider", "google") }
        this.navigator.navigate(
            HomeRoute.create(false),
            popUpTo = "sign_up_sign_in",
            inclusive = true,
        )
    }
    // The spinner is cleared after either branch, once navigation or error handling has returned.
    this.isGoogleLoading.value = false
}
