package app.login2

import app.analytics.events.BonusScreenShownEvent
import app.analytics.events.PasswordCreatedEvent
import app.password.CreatePasswordState
import app.log.Logger
import app.navigation.HomeRoute
import app.password.ErrorState
import app.password.RetainedError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.datetime.TimeZone

/**
 * Runs on the view model's scope. The sign-up steps only run when a quiz result exists; with none,
 * the chain fails without navigating.
 */
internal suspend fun SignUpViewModel.EmailSignUpCoroutine(email: String, currentState: CreatePasswordState) {
    runCatching {
        val quizResult = getQuizResultUseCase.repository.getLatestQuizResult()
        // With no quiz result nothing is registered or marked loading, and the failure branch
        // below runs instead of tracking and navigating.
        if (quizResult != null) {
            mutableState.update {
                it.copy(
                    isLoading = true,
                    error = RetainedError(mutableState.value.error.isConnectionError)
                )
            }
            val settings = quizResult.toRegistrationSettings()
            registrationWithEmailUseCase(
                hq.EmailRegistration(
                    credentials = hq.EmailRegistrationCredentials(email, currentState.password),
                    settings = settings,
                    name = quizResult.name
                )
            )
            // Time zone and plan config are fetched only after registration returns, so a failure
            // here still reports the whole sign-up as failed.
            updateUserTimeZoneUseCase.updateTimeZone(TimeZone.currentSystemDefault().id)
            fetchPlanConfigUseCase.syncPlanConfig()
        } else {
            error("No quiz result stored for email sign up")
        }
    }.onFailure {
        // Cancellation is passed on, not treated as a sign-up failure
        if (it is CancellationException) throw it
    }.onSuccess {
        analytics.track(PasswordCreatedEvent)
        analytics.track(BonusScreenShownEvent) { }
        navigationRouter.navigate(
            HomeRoute.create(true),
            popUpTo = "sign_up_sign_in",
            inclusive = true
        )
    }.onFailure { error ->
        Logger.error(error) { "Email Sign Up Failure $email" }
        // Clears loading so the form can be submitted again after a failure.
        mutableState.update { state ->
            state.copy(isLoading = false, error = ErrorState(error.isNoInternet()))
        }
    }
}
