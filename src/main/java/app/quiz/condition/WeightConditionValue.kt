/*
 * Weight condition value held as unparsed text, tied to a condition by conditionId.
 */
package app.quiz.condition

data class WeightConditionValue(
    override val id: String,
    override val value: String,
    val conditionId: String,
) : ConditionValue()
