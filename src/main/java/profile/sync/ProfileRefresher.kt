package profile.sync

import profile.domain.ProfileRepository

class ProfileRefresher(private val profileRepository: ProfileRepository) {

    /**
     * Refresh the user's data held by the profile repository.
     */
    suspend fun refreshProfile() {
        // Delegates to the repository, which decides what gets refreshed.
        profileRepository.refreshAll()
    }

    /** The same reload, as the use case is called. */
    suspend operator fun invoke() = refreshProfile()
}
