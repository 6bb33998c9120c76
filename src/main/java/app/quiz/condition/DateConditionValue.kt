/*
 * Date condition value kept as a raw string, linked to its condition by conditionId.
 */
package app.quiz.condition

data class DateConditionValue(
    override val id: String,
    override val value: String,
    val conditionId: String
) : ConditionValue()
