package app.content.serializable

import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.SerializableBase
import kotlinx.serialization.Serializable

/**
 * Maps each SerializableBase key to its replacement text; condition is nullable and has no
 * default, so it must appear in input.
 */
@Serializable
data class PlaceholderSerializableModel(
    val condition: ConditionSerializableModel?,
    val values: Map<SerializableBase, String>,
    val resultType: PlaceholderType
)
