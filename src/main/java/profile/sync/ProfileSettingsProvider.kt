package profile.sync

import profile.domain.ProfileRepository

class ProfileSettingsProvider(private val profileRepository: ProfileRepository) {

    /**
     * Exposes the whole repository state flow, not a settings-only projection.
     */
    fun getSettings() = profileRepository.state
}
