/*
 * A serializable cooking step holding its text and step number, under a fixed serial type name.
 */
package ok

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.sylalio.feature.meal.plan.api.model.CookingStepApiModel")
data class CookingStepApiModel(
    val content: String,
    val stepNumber: Int,
)
