package formatting

import analytics.AnalyticsData
import kotlinx.datetime.LocalDate

/**
 * The analytics value of an answer: the answer itself (empty for none), or, for conditional
 * analytics, the result value of the first condition the answer meets (compared as the condition
 * value's type: a number, a date or text), else the answer.
 */
fun formatAnalyticsValue(data: AnalyticsData, value: String?): String {
    if (!data.isConditional) {
        return value.orEmpty()
    }
    val met = data.conditions.firstOrNull { condition ->
        val expected = condition.conditionValue
        val answer: Comparable<*>? = when (expected) {
            is Int -> value?.toIntOrNull()
            is LocalDate -> value?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            else -> value
        }
        condition.operator.matches(answer, expected as? Comparable<*> ?: expected?.toString())
    }
    return met?.resultValue ?: value.orEmpty()
}
