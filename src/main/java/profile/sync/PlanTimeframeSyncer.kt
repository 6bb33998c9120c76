/*
 * Sends a chosen plan date to the backend profile API, wrapped in a start-date update model.
 */
package profile.sync

import profile.api.UpdatePlanStartDateApiModel
import profile.domain.ProfileRepository

class PlanTimeframeSyncer(private val profileRepository: ProfileRepository) {

    /**
     * Update the plan timeframe on the backend.
     */
    suspend fun syncPlanTimeframe(planTimeframe: kotlinx.datetime.LocalDate) {
        // kotlinx LocalDate.toString yields ISO-8601 yyyy-MM-dd text, so that is the form the
        // backend receives.
        profileRepository.remote.profileApi.updatePlanTimeframe(
            UpdatePlanStartDateApiModel(planTimeframe.toString())
        )
    }
}
