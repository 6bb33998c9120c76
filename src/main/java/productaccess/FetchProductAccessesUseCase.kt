/*
 * Only triggers syncPlans on the plan sync source; fetch returns no data.
 */
package productaccess

import plans.PlanSyncSource

class FetchProductAccessesUseCase constructor(
    private val productAccessRepository: PlanSyncSource
) {
    suspend fun fetch() {
        productAccessRepository.syncPlans()
    }

}
