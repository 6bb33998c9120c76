/*
 * Runs a plan config sync by suspending on the Analytics object's syncPlanConfig call.
 */
package planconfig

import planconfigs.Analytics

class PlanConfigSyncUseCase(
    private val planConfigRepository: Analytics,
) {

    suspend fun syncPlanConfig() {
        planConfigRepository.syncPlanConfig()
    }
}
