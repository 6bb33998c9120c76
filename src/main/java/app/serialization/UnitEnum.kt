package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The type of a product, as the product API sends it; Unknown stands for any other value. */
@Serializable
@SerialName("app.sylalio.feature.product.api.models.ProductTypeApiModel")
enum class UnitEnum {
    @SerialName("FITNESS_PLAN") FitnessPlan,
    @SerialName("MEAL_PLAN") MealPlan,
    @SerialName("CONSULTATIONS") Consultations,
    Unknown,
}
