package app.quiz.conditions

import kotlinx.serialization.Serializable

/**
 * A condition on a text answer; all three properties are required.
 */
@Serializable(with = StringConditionValueSerializer::class)
data class StringConditionValueSerializable(
    val id: String,
    val value: String,
    val conditionId: String,
) : SerializableBase()
