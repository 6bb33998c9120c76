package usecase

import app.dispatch.GetCompletedWorkoutsCountForReviewUseCase
import password.RequestRestorePasswordApiModel

/** Asks the backend to mail the password restore link to [email]. */
class RequestRestorePasswordUseCase(private val passwordApi: GetCompletedWorkoutsCountForReviewUseCase) {
    suspend fun execute(email: String) {
        passwordApi.restorePassword(RequestRestorePasswordApiModel(email))
    }
}
