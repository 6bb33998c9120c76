/*
 * String condition value with its own id, attached to one condition through conditionId.
 */
package app.quiz.condition

data class StringConditionValue(
    override val id: String,
    override val value: String,
    val conditionId: String,
) : ConditionValue()
