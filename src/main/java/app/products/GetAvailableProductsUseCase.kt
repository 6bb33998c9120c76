package app.products

import app.billing8.PlatformType
import app.billing8.Product
import app.platform.PlatformDataSource

/**
 * The products of a product group as the backend lists them (product/group/{platform}/{group}; the
 * platform's default group when none is given), through the platform's data source.
 */
class GetAvailableProductsUseCase(private val repository: PlatformDataSource) {
    suspend fun fetch(platform: PlatformType, productId: Int?): List<Product> =
        repository.fetchItemsByPlatform(platform, productId)
}
