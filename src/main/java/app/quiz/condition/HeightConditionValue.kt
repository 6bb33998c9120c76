/*
 * Height condition value stored as a raw string and keyed to its condition by conditionId.
 */
package app.quiz.condition

data class HeightConditionValue(
    override val id: String,
    override val value: String,
    val conditionId: String
) : ConditionValue()
