/*
 * Integer condition value, still stored as a string, belonging to the condition named by
 * conditionId.
 */
package app.quiz.condition

data class IntegerConditionValue(
    override val id: String,
    override val value: String,
    val conditionId: String,
) : ConditionValue()
