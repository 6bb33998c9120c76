package profileusecase

import profile.api.Profile
import profile.api.UpdateProfileModel
import profile.domain.ProfileRepository

/**
 * Saves the settings changed on the profile's screens: the fields set in [update] go to the
 * backend's user/profile. [profile] is the profile they were changed from.
 */
class UpdateProfileDataUseCase(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(profile: Profile, update: UpdateProfileModel) {
        profileRepository.uploadSettings(update)
    }
}
