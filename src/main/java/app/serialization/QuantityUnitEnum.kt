package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The unit of a product's duration, as the product API sends it. */
@Serializable
@SerialName("app.sylalio.feature.product.api.models.DurationUnitApiModel")
enum class QuantityUnitEnum {
    @SerialName("DAY") Day,
    @SerialName("WEEK") Week,
    @SerialName("MONTH") Month,
    @SerialName("YEAR") Year,
    @SerialName("LIFETIME") Lifetime,
}
