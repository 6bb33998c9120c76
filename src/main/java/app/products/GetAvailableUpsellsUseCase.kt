package app.products

import app.billing8.Product
import app.pipeline2.PlatformHttpService

/** The upsell the backend offers the user (upsell/android) from a product group: none or one product. */
class GetAvailableUpsellsUseCase(private val api: PlatformHttpService) {
    suspend fun fetch(productId: Int?): List<Product> = listOf(toProduct(api.fetchUpsell(productId)))
}
