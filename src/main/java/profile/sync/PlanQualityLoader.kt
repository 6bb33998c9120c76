/*
 * Streams the AI-assessment body quality points from the plan preferences, converted to the domain
 * model.
 */
package profile.sync

import kotlinx.coroutines.flow.map
import profile.domain.ProfileRepository
import quality.mappers.toDomain

class PlanQualityLoader(private val profileRepository: ProfileRepository) {

    fun getQualityPoints() =
        profileRepository.planPreferencesRepository.planBodyQualityPointsFromAiAssessment()
            .map { it?.toDomain() }
}
