/*
 * Runs one third-party sign-up. It reads the latest stored quiz result, registers with the
 * provider token and that result, then updates the time zone and syncs the plan config, in that
 * order. Any failure except cancellation is caught and routed by type to the no-internet channel,
 * the account-deactivated event or the provider error state. Success logs a sign-up event and
 * navigates home.
 */
package app.login2

import app.analytics.events.AccountDeactivatedScreenShown
import app.analytics.events.SignUpEvent
import app.analytics.params.SignUpParams
import app.network.exception.ForbiddenException as AccountDeactivatedException
import app.network.NetworkException as NoInternetException
import extensions.trackEvent as logEvent
import app.log.Logger
import app.login.state.ThirdPartyAuthError
import app.navigation.HomeRoute
import app.network.NetworkException
import quizresult2.QuizResultEntity as QuizResult
import hq.RegistrationStep
import hq.ThirdPartyRegistration
import errors.rootCause
import kotlinx.coroutines.CancellationException
import kotlinx.datetime.TimeZone

suspend fun LoginViewModel.ThirdPartySignInCoroutine(
    provider: RegistrationStep,
    accessToken: String
) {
    // For Google or Facebook exactly one flag goes true; for Apple both stay false.
    googleLoadingState.value = provider == RegistrationStep.Google
    facebookLoadingState.value = provider == RegistrationStep.Facebook

    // Catching into this variable lets the handling below run outside the try, so the flags are
    // reset on both success and failure.
    var thrown: Throwable? = null
    try {
        val quizResult: QuizResult? = getQuizResultUseCase.repository.getLatestQuizResult()
        // Without a quiz result there is nothing to register; this counts as a failure.
        if (quizResult != null) {
            registrationWithThirdPartyUseCase.runStep(
                provider,
                ThirdPartyRegistration(
                    accessToken,
                    quizResult.name,
                    quizResult.toRegistrationSettings()
                )
            )
            // The zone's ID string, for example "Europe/Berlin", is what gets sent.
            val timeZone = TimeZone.currentSystemDefault().id
            updateUserTimeZoneUseCase.updateTimeZone(timeZone)
            fetchPlanConfigUseCase.syncPlanConfig()
        } else {
            error("No quiz result stored for sign up")
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as a sign-in
        // error.
        if (e is CancellationException) throw e
        thrown = e
    }

    if (thrown == null) {
        // Google maps to "google"; every other provider, Apple included, is logged as "facebook".
        val method = when (provider) {
            RegistrationStep.Google -> "google"
            else -> "facebook"
        }
        analytics.logEvent(
            SignUpEvent,
            SignUpParams(method)
        )
        // Asks the router to pop up to and including sign_up_sign_in, so home replaces the sign-up
        // screens.
        navigationRouter.navigate(
            HomeRoute.create(true),
            popUpTo = "sign_up_sign_in",
            inclusive = true
        )
    }

    val err = thrown
    if (err != null) {
        Logger.debugLazy(err) { "Unable to sign in to the account." }
        val loginError = ThirdPartyAuthError(
            provider,
            accessToken,
            false,
            false
        )

        // NoInternetException is an alias of NetworkException, so any NetworkException thrown
        // directly lands here. One wrapped inside another exception falls through to the else
        // branch, where rootCause marks it retryable.
        if (err is NoInternetException) {
            noInternetErrorChannel.trySend(loginError.copy(isNoInternet = true))
        } else if (err is AccountDeactivatedException) {
            analytics.logEvent(AccountDeactivatedScreenShown.accountDeactivatedScreenShown)
            eventChannel.emit(true)
        } else {
            // For example, the IllegalStateException from a missing quiz result has no network
            // root cause, so it gives isRetryable false.
            providerErrorState.value = loginError.copy(
                isRetryable = err.rootCause() is NetworkException
            )
        }
    }

    googleLoadingState.value = false
    facebookLoadingState.value = false
}
