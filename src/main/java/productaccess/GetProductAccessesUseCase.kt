package productaccess

import app.flow5.ProductAccessRepository

class GetProductAccessesUseCase constructor(
    private val productAccessRepository: ProductAccessRepository
) {
    /**
     * Returns whatever the repository has loaded; it does not sync first.
     */
    suspend fun getProductAccesses(): List<String> {
        return productAccessRepository.loadPlans()
    }

}
