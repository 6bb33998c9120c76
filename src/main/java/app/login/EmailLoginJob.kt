/*
 * Runs one email login attempt for LoginViewModel. It logs in, then pushes the device time zone,
 * then syncs plan config, and turns any error other than cancellation into a Result. On success it
 * logs analytics and navigates. On failure it either sets the network state or sends an error
 * message id and counts the attempt. busy is set true first and cleared at the end of each branch.
 */
package app.login

import android.content.Context
import app.account.LoginException
import app.analytics.events.AuthorizationSuccessEvent
import app.analytics.events.LoginFailedEvent
import app.common.Extensions
import app.common.Tracking
import app.errors.ErrorUtils
import app.sylalio.android.R
import app.log.Logger
import login.model.EmailLogin
import app.navigation.HomeRoute
import app.network.NetworkException
import network.state.DefaultState
import permissions.areNotificationsEnabled
import java.util.concurrent.CancellationException
import kotlinx.datetime.TimeZone

suspend fun emailLoginJob(viewModel: LoginViewModel, email: String, password: String, context: Context) {
    viewModel.busy.value = true
    // If a step throws, the steps after it are skipped, so the time zone and plan config only run
    // once the login call has returned.
    val loginResult: Result<Unit> =
        try {
            viewModel.loginWithEmailUseCase.repository.loginWithEmail(EmailLogin(email, password))
            viewModel.updateUserTimeZoneUseCase.updateTimeZone(TimeZone.currentSystemDefault().id)
            viewModel.fetchPlanConfigUseCase.syncPlanConfig()
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is not a login failure; let the coroutine stop.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    loginResult.onSuccess {
        Extensions.logEvent(viewModel.analytics, AuthorizationSuccessEvent) { put("authorizationMethod", "email") }
        // Without notifications the user goes to the notification route and the sign-in entry
        // stays on the back stack; only the home route pops it.
        if (!areNotificationsEnabled(context)) {
            viewModel.navigationRouter.navigate("notification")
        } else {
            viewModel.navigationRouter.navigate(HomeRoute.create(false), popUpTo = "sign_up_sign_in", inclusive = true)
        }
        viewModel.busy.value = false
    }

    loginResult.onFailure { throwable ->
        Logger.error("login error", throwable)
        Tracking.logEvent(viewModel.analytics, LoginFailedEvent)
        if (throwable !is LoginException) {
            // Errors that are not LoginException show no message; they only set the state, whose
            // flag is whether the root cause is a NetworkException.
            viewModel.state.value = DefaultState((ErrorUtils.rootCause(throwable) is NetworkException))
            viewModel.busy.value = false
            return
        }
        // attemptCount rises only after a LoginException, so the first such failure shows the
        // incorrect-password text and every later one, with count 1 or more, shows the other
        // string.
        val errorMessage = if (viewModel.attemptCount == 0) R.string.login_error_incorrect_password else R.string.login_error_another_method_password
        viewModel.errorChannel.send(errorMessage)
        viewModel.attemptCount++
        viewModel.busy.value = false
    }
}
