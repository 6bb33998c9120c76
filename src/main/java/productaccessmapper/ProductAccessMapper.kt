/*
 * Turns a stored product_access row into the domain's ProductInfo, mapping the row's product type
 * and source enums constant by constant to the domain constants of the same name and passing the
 * expiry string through unchanged.
 */
package productaccessmapper

import app.product.ProductInfo
import app.product.ProductSource
import app.product.ProductType
import productaccessentity.ProductProductType
import productaccessentity.RoomProductAccessEntity
import productaccessentity.ProductSource as EntitySource

/**
 * Maps a stored product access row to the domain's ProductInfo.
 */
fun RoomProductAccessEntity.toProductInfo(): ProductInfo = ProductInfo(
    productType = when (productType) {
        // Both whens list every entity constant with no else branch, so a constant added to either
        // entity enum stops compilation until it is mapped here.
        ProductProductType.MealPlan -> ProductType.MealPlan
        ProductProductType.BelreBex -> ProductType.BelreBex
        ProductProductType.Consultations -> ProductType.Consultations
        ProductProductType.Unknown -> ProductType.Unknown
    },
    expiresAt = expiresAt,
    source = when (source) {
        EntitySource.Admin -> ProductSource.Admin
        EntitySource.Corporate -> ProductSource.Corporate
        EntitySource.Subscription -> ProductSource.Subscription
        EntitySource.Free -> ProductSource.Free
        EntitySource.Promo -> ProductSource.Promo
        EntitySource.Unknown -> ProductSource.Unknown
    },
)
