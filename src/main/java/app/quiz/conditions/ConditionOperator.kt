package app.quiz.conditions

import kotlinx.serialization.Serializable

/**
 * How an analytics condition compares an answer with its condition value: equal, not equal, or
 * an order comparison (numbers by value, dates by day, text alphabetically).
 */
@Serializable
enum class ConditionOperator {
    Equal,
    NotEqual,
    Greater,
    GreaterOrEqual,
    Less,
    LessOrEqual;

    /** Whether [answer] stands in this relation to [conditionValue]; a null on either side matches only Equal (both null) or NotEqual. */
    fun matches(answer: Comparable<*>?, conditionValue: Comparable<*>?): Boolean {
        if (answer == null || conditionValue == null) {
            return if (this == Equal) answer == conditionValue else this == NotEqual && answer != conditionValue
        }
        @Suppress("UNCHECKED_CAST")
        val order = (answer as Comparable<Any>).compareTo(conditionValue)
        return when (this) {
            Equal -> order == 0
            NotEqual -> order != 0
            Greater -> order > 0
            GreaterOrEqual -> order >= 0
            Less -> order < 0
            LessOrEqual -> order <= 0
        }
    }
}
