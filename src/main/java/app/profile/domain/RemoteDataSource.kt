package app.profile.domain

import profile.ProfileApiModel
import profile.api.UpdateProfileApiModel

/**
 * The user's profile on the backend's user/profile (ProfileLoader): loaded, and updated with the
 * settings changed, for the plan category the stored user is on.
 */
interface RemoteDataSource {
    /** The user endpoints it calls (steps.UserProfileApiClient); profile.sync.ProfileFetcher deletes the account through them. */
    val profileApi: steps.Step

    suspend fun loadProfile(): ProfileApiModel

    suspend fun updateProfile(request: UpdateProfileApiModel, planCategory: user.PlanCategory?): ProfileApiModel
}
