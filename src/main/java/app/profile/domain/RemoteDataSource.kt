package app.profile.domain

import profile.ProfileApiModel

/** Where the user's profile is loaded from: the backend's user/profile (ProfileLoader). */
interface RemoteDataSource {
    suspend fun loadProfile(): ProfileApiModel
}
