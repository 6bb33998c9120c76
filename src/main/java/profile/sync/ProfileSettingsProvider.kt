package profile.sync

import profile.domain.ProfileRepository

class ProfileSettingsProvider(private val profileRepository: ProfileRepository) {

    /**
     * Exposes the stored profile as it changes, not a settings-only projection.
     */
    fun getSettings() = profileRepository.observeState()
}
