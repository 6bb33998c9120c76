package app.products

import app.billing8.Product
import app.platform.PlatformDataSource

/** The upsell the backend offers the user (upsell/android) from a product group: none or one product. */
class GetAvailableUpsellsUseCase(private val repository: PlatformDataSource) {
    suspend fun fetch(productId: Int?): List<Product> = repository.fetchAndroidInfo(productId)
}
