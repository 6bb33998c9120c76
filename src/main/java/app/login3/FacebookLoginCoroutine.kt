/*
 * Signs in with a Facebook token, then updates the user's time zone and syncs plan config, in that
 * order. The first failure skips the remaining steps and is passed to handleLoginError, while
 * success tracks analytics and opens home.
 */
package app.login3

import app.navigation.HomeRoute
import app.log.Logger
import login.model.LoginProvider
import app.analytics.events.AuthorizationSuccessEvent
import kotlinx.datetime.TimeZone
import nb.UiStateSuccess
import java.util.concurrent.CancellationException

suspend fun LoginViewModel.facebookLogin(token: String) {
    this.isFacebookLoading.value = true
    val noConnection = this.pageState.value.isNoConnection
    // Keeps the no-connection flag but drops any earlier error state.
    this.pageState.value = UiStateSuccess(noConnection)
    val error = try {
        this.loginWithThirdPartyUseCase.handleAction(LoginProvider.Facebook, token)
        this.updateUserTimeZoneUseCase.updateTimeZone(TimeZone.currentSystemDefault().id)
        this.fetchPlanConfigUseCase.syncPlanConfig()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e
    }
    if (error != null) {
        handleLoginError(error, TokenActionLauncher(this, token, 1))
        Logger.debugLazy(error) { "facebook login failed" }
    } else {
        this.analytics.track(AuthorizationSuccessEvent) { put("provider", "facebook") }
        this.navigator.navigate(
            HomeRoute.create(false),
            popUpTo = "sign_up_sign_in",
            inclusive = true,
        )
    }
    this.isFacebookLoading.value = false
}
