/*
 * A serializable recipe summary of id, name, image and calories, under a fixed serial type name.
 */
package ok

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.sylalio.feature.meal.plan.api.model.RecipeApiModel")
data class RecipeApiModel(
    val id: String,
    val name: String,
    val image: String,
    val calories: Float,
)
