package app.content.serializable

import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.Serializable

/**
 * A condition plus its candidate strings; an absent list decodes as empty.
 */
@Serializable
data class ConditionalStringSerializableModel(
    val condition: ConditionSerializableModel? = null,
    val stringMappings: List<ConditionalStringMapping> = emptyList(),
)
