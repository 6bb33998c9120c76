package analytics

/**
 * An element's analytics: the event (analyticsName) and its parameter (analyticsParamName) that an
 * answer is sent under; a conditional one sends the result value of the first condition the answer
 * meets instead of the answer itself.
 */
interface AnalyticsData {
    val analyticsName: String?
    val analyticsParamName: String?
    val isConditional: Boolean
    val conditions: List<AnalyticsCondition>

    /** The value sent for [value], the element's answer. */
    fun formatValue(value: String?): String
}
