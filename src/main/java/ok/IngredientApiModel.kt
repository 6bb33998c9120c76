/*
 * A serializable ingredient that pairs a name with an AmountApiModel; it is internal, so only this
 * module can see it.
 */
package ok

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import measure2.AmountApiModel

@Serializable
@SerialName("app.sylalio.feature.meal.plan.api.model.IngredientApiModel")
internal data class IngredientApiModel(
    val name: String,
    val amount: AmountApiModel,
)
