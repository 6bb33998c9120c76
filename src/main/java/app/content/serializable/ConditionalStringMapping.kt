package app.content.serializable

import app.quiz.conditions.SerializableBase
import kotlinx.serialization.Serializable

/**
 * Pairs a condition value with the text to use for it; both parts may be absent.
 */
@Serializable
data class ConditionalStringMapping(
    val conditionValue: SerializableBase? = null,
    val textValue: TextValueModel? = null,
)
