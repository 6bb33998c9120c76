/*
 * Runs one password submission: marks the form as loading, sends the email and password through
 * the setup use case's repository, then syncs plan config. Success records an analytics event and
 * navigates; any other failure is logged and stored as an error flag with loading turned off.
 */
package app.auth.password

import android.content.Context
import app.analytics.events.PasswordCreatedEvent
import app.log.Logger
import app.password.CreatePasswordState
import app.password.RetainedError as ErrorSnapshot
import app.password.ErrorState as PasswordFailure
import password.SetupPasswordModel as CycleDayRequest
import app.errors.ErrorUtils
import kotlinx.coroutines.CancellationException
import app.navigation.HomeRoute
import app.network.NetworkException
import permissions.areNotificationsEnabled

suspend fun submitPassword(
    viewModel: PasswordViewModel,
    email: String,
    state: CreatePasswordState,
    context: Context
) {
    // Cancellation is rethrown so the coroutine stops instead of becoming a failed Result.
    val result = try {
        val it = viewModel.stateFlow
        // Retries until compareAndSet succeeds, so a concurrent edit between read and write is not
        // lost; the existing connection-error flag is carried into the new error.
        while (true) {
            val current = it.value
            val updated = current.copy(
                isLoading = true,
                error = ErrorSnapshot(it.value.error.isConnectionError)
            )
            if (it.compareAndSet(current, updated)) {
                break
            }
        }
        viewModel.setupPasswordUseCase.authSessionRepository.pushCycleDay(
            CycleDayRequest(email = email, password = state.password)
        )
        viewModel.fetchPlanConfigUseCase.syncPlanConfig()
        Result.success(Unit)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Result.failure<Unit>(error)
    }

    if (result.isSuccess) {
        viewModel.analytics.track(PasswordCreatedEvent)
        // Disabled notifications lead to the notification route; otherwise home opens with the
        // back stack cleared through sign_up_sign_in inclusive.
        if (!areNotificationsEnabled(context)) {
            viewModel.navigationRouter.navigateTo("notification")
        } else {
            viewModel.navigationRouter.navigateTo(
                HomeRoute.create(false),
                popUpTo = "sign_up_sign_in",
                popUpToInclusive = true
            )
        }
    }

    result.exceptionOrNull()?.let { error ->
        Logger.error("create password error", error)
        val it = viewModel.stateFlow
        while (true) {
            val current = it.value
            val updated = current.copy(
                isLoading = false,
                error = PasswordFailure(ErrorUtils.rootCause(error) is NetworkException)
            )
            if (it.compareAndSet(current, updated)) {
                return
            }
        }
    }
}
