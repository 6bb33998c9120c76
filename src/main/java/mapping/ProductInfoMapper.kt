package mapping

import app.model3.PlanItem
import app.model3.PlanType
import app.model3.ProductAccessType
import app.product.ProductInfo
import app.product.ProductSource
import app.product.ProductType
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Maps a stored product access (ProductInfo) to the access model the use cases hand on (PlanItem). */
object ProductInfoMapper {
    /** An access to a product type the app does not know maps to null. */
    fun toModel(info: ProductInfo): PlanItem? {
        return PlanItem(
        productType = when (info.productType) {
            ProductType.MealPlan -> PlanType.MealPlan
            ProductType.BelreBex -> PlanType.BelreBex
            ProductType.Consultations -> PlanType.Consultations
            ProductType.Unknown -> return null
        },
        expiresAt = info.expiresAt?.let { Instant.parse(it).toLocalDateTime(TimeZone.UTC) },
        source = when (info.source) {
            ProductSource.Admin -> ProductAccessType.Admin
            ProductSource.Corporate -> ProductAccessType.Corporate
            ProductSource.Subscription -> ProductAccessType.Subscription
            ProductSource.Free -> ProductAccessType.Free
            ProductSource.Promo -> ProductAccessType.Promo
            ProductSource.Unknown -> ProductAccessType.Unknown
        },
        )
    }
}
