package app.dispatch

import kotlinx.serialization.json.JsonObject
import password.RequestRestorePasswordApiModel
import password.SetupNewPasswordApiModel

/**
 * The password endpoints of the backend (AnalyticsTracker implements them with Ktor): the restore
 * e-mail, and a new password set with the restore link's token. The answers are read as plain JSON
 * objects (the restore's is empty, the set's holds the new token pair).
 */
interface GetCompletedWorkoutsCountForReviewUseCase {
    suspend fun restorePassword(request: RequestRestorePasswordApiModel): JsonObject

    suspend fun setPassword(request: SetupNewPasswordApiModel): JsonObject
}
