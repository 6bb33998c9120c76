/*
 * Loads plans from the plan sync source as PlanItem values.
 */
package productaccess

import app.model3.PlanItem
import plans.PlanSyncSource as ProductAccessRepository

class GetProductAccessesUseCase constructor(
    private val productAccessRepository: ProductAccessRepository
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getProductAccesses(): List<PlanItem> {
        // filterNotNull removes null entries, so an empty or all-null result gives an empty list.
        return (productAccessRepository.loadPlans() as List<PlanItem?>).filterNotNull()
    }

}
