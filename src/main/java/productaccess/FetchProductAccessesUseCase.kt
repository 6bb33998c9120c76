package productaccess

import app.flow5.ProductAccessRepository

class FetchProductAccessesUseCase constructor(
    private val productAccessRepository: ProductAccessRepository
) {
    /**
     * Only triggers a repository sync of plans; returns nothing, so callers re-read afterwards.
     */
    suspend fun fetch() {
        productAccessRepository.syncPlans()
    }

}
