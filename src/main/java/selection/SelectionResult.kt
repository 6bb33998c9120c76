package selection

import analytics.AnalyticsData
import app.quiz.condition.ConditionValue

/**
 * An answer a quiz element reports when picked (the long answer, slider, calendar, day, height and
 * number pickers): the condition id it answers ([selectionId]), the element's system name, analytics,
 * user property and custom user properties, the [conditionValue] the quiz's conditions read, the
 * answer as shown, and whether it is a typed or picked value rather than a choice.
 */
data class SelectionResult(
    val selectionId: String,
    val selectionSysName: String?,
    val analyticsName: AnalyticsData?,
    val userPropertyName: String?,
    val customUserProperties: List<*>,
    val conditionValue: ConditionValue,
    val currentAnswer: String?,
    val isLongAnswerInput: Boolean,
)
