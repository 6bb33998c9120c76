package profile.domain

import kotlinx.coroutines.flow.Flow

/**
 * The user's profile store. [state] follows the profile as it changes; profile.sync's loaders
 * (BodyQualityLoader, ProfileSettingsProvider, ...) read from it.
 */
interface ProfileRepository {
    val state: Flow<ProfileRepositoryState>

    /** Reloads the profile from the backend (ProfileRefresher); the repository decides what. */
    suspend fun refreshAll()
}

/** One value of [ProfileRepository.state]: what the loaders read from the profile. */
interface ProfileRepositoryState {
    /** The body quality points the user's workouts earned, as the plan's quality widget shows them. */
    val bodyQualityPointsFromWorkouts: Any?
}
