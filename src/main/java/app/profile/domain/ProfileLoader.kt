package app.profile.domain

import app.serial.extra.PlanCategory
import profile.ProfileApiModel
import profile.api.UpdateProfileApiModel
import steps.Step
import steps.UserProfileApiClient

class ProfileLoader(
    override val profileApi: Step
) : RemoteDataSource {

    override suspend fun loadProfile(): ProfileApiModel {
        // The cast throws ClassCastException unless profileApi is a UserProfileApiClient.
        var profile = (profileApi as UserProfileApiClient).fetchProfileV4()

        val category = profile.planCategory
        // Only a Weekly category keeps the V4 result; any other category, including null, causes a
        // second fetch through V2.
        return if (category == PlanCategory.Weekly) {
            profile
        } else {
            profileApi.fetchProfileV2()
        }
    }

    /**
     * Sends the changed settings to user/profile and gives the profile the backend now holds: a
     * weekly plan's through v3, any other plan's through v2, as loadProfile reads them.
     */
    override suspend fun updateProfile(request: UpdateProfileApiModel, planCategory: user.PlanCategory?): ProfileApiModel {
        val api = profileApi as UserProfileApiClient
        return if (planCategory == user.PlanCategory.Weekly) api.updateProfileV3(request) else api.updateProfileV2(request)
    }

}
