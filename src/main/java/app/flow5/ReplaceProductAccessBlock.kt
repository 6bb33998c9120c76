package app.flow5

import productaccessentity.ProductProductType
import productaccessentity.ProductSource
import productaccessentity.RoomProductAccessEntity
import app.product.ProductSource as ProductAccessSource
import app.product.ProductInfo
import app.product.ProductType

// Replaces every stored product access with the given list.
internal class ReplaceProductAccessBlock(
    private val repository: ProductAccessRepository,
    private val productAccesses: List<ProductInfo>,
) {
    suspend fun run() {
        // Deleting first and inserting afterwards, in the caller's transaction, so a failed insert
        // leaves the table as it was; an empty input list clears it.
        repository.roomProductAccessDao.deleteAll()
        val entities = productAccesses.map { product ->
            RoomProductAccessEntity(
                id = 0L,
                productType = when (product.productType) {
                    ProductType.MealPlan -> ProductProductType.MealPlan
                    ProductType.BelreBex -> ProductProductType.BelreBex
                    ProductType.Consultations -> ProductProductType.Consultations
                    ProductType.Unknown -> ProductProductType.Unknown
                },
                expiresAt = product.expiresAt,
                source = when (product.source) {
                    ProductAccessSource.Admin -> ProductSource.Admin
                    ProductAccessSource.Corporate -> ProductSource.Corporate
                    ProductAccessSource.Subscription -> ProductSource.Subscription
                    ProductAccessSource.Free -> ProductSource.Free
                    ProductAccessSource.Promo -> ProductSource.Promo
                    ProductAccessSource.Unknown -> ProductSource.Unknown
                },
            )
        }
        repository.roomProductAccessDao.insertAll(entities)
    }
}
