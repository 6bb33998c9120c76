package profile.sync

import profile.domain.ProfileRepository

class ProfileFetcher(private val profileRepository: ProfileRepository) {

    /**
     * Fetch the user's profile from the backend.
     */
    suspend fun syncProfile() {
        // The fetched user is not returned or stored here; only the remote call is made.
        profileRepository.remote.profileApi.fetchUser()
    }
}
