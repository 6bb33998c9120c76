package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a product is charged, as the product API sends it. */
@Serializable
@SerialName("app.sylalio.feature.product.api.models.ChargeTypeApiModel")
enum class ProductCategoryEnum {
    @SerialName("ONE_TIME_PAYMENT") OneTimePayment,
    @SerialName("SUBSCRIPTION") Subscription,
}
