package profileusecase

import steps.UserProfileApiClient

/**
 * Deletes the signed-in user's account on the backend (DELETE user); the profile's delete-account
 * action (app.profile.tracking.ErrorReportingTask) calls it, then logs out. The tree's own copy,
 * profile.sync.ProfileFetcher, reaches the same call through members the profile store doesn't
 * have, so it stays out.
 */
class DeleteProfileUseCase internal constructor(private val profileApi: UserProfileApiClient) {
    suspend fun syncProfile() {
        profileApi.deleteUser()
    }
}
