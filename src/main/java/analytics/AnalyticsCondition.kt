/*
 * Holds one analytics rule: an id, a ConditionOperator, a nullable comparison value of any type,
 * and a nullable result string.
 */
package analytics

import app.quiz.conditions.ConditionOperator

data class AnalyticsCondition(
    val id: String,
    val operator: ConditionOperator,
    val conditionValue: Any?,
    val resultValue: String?,
)
