/*
 * Serializable carbs, fats and proteins values as floats, under a fixed serial type name.
 */
package ok

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.sylalio.feature.meal.plan.api.model.MacronutrientsApiModel")
data class MacronutrientsApiModel(
    val carbs: Float,
    val fats: Float,
    val proteins: Float,
)
