package ok

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The meal time as the meal plan API sends it (the serial names measure.FormatterFactory gives it).
 */
@Serializable
@SerialName("app.sylalio.feature.meal.plan.api.model.MealApiModel.MealTime")
enum class MealTimeApiModel {
    @SerialName("BREAKFAST") Breakfast,
    @SerialName("SNACK_1") FirstSnack,
    @SerialName("LUNCH") Lunch,
    @SerialName("SNACK_2") SecondSnack,
    @SerialName("DINNER") Dinner,
    Unknown,
}
