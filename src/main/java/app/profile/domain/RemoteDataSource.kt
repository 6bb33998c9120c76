package app.profile.domain

import profile.ProfileApiModel
import profile.api.UpdateProfileApiModel

/**
 * The user's profile on the backend's user/profile (ProfileLoader): loaded, and updated with the
 * settings changed, for the plan category the stored user is on.
 */
interface RemoteDataSource {
    suspend fun loadProfile(): ProfileApiModel

    suspend fun updateProfile(request: UpdateProfileApiModel, planCategory: user.PlanCategory?): ProfileApiModel
}
