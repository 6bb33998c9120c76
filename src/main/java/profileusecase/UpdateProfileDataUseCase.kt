package profileusecase

import profile.api.Profile
import profile.api.UpdateProfileModel
import profile.domain.ProfileRepository

/**
 * Saves the settings changed on the profile's screens: the fields set in [update] go to the
 * backend's user/profile. [profile] is the profile they were changed from.
 */
class UpdateProfileDataUseCase(private val profileRepository: ProfileRepository) {
    /** The repository it saves through (app.profile.tracking.LoadAndReportPlan saves a request through it directly). */
    val repository: ProfileRepository get() = profileRepository

    suspend operator fun invoke(profile: Profile, update: UpdateProfileModel) {
        profileRepository.uploadSettings(update)
    }
}
