/*
 * Pairs one optional condition value with an optional image URL, both null by default, and is
 * encoded by ConditionalImageMappingSerializer.
 */
package app.content.serializable

import app.quiz.conditions.SerializableBase
import kotlinx.serialization.Serializable

@Serializable(with = ConditionalImageMappingSerializer::class)
internal data class ConditionalImageMapping(
    val conditionValue: SerializableBase? = null,
    val imageUrl: String? = null
)
