package app.profile.domain

import app.serial.extra.PlanCategory
import profile.ProfileApiModel
import steps.Step
import steps.UserProfileApiClient

class ProfileLoader(
    private val profileApi: Step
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

}
