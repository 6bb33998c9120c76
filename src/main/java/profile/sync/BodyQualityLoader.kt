/*
 * Maps each state the profile repository emits to its workout-derived body quality points, giving
 * a flow of them.
 */
package profile.sync

import kotlinx.coroutines.flow.map
import profile.domain.ProfileRepository

class BodyQualityLoader(private val profileRepository: ProfileRepository) {

    fun getBodyQualityPoints() =
        profileRepository.state.map { it.bodyQualityPointsFromWorkouts }
}
