/*
 * Describes a date-valued analytics event, with an optional event and parameter name and a list of
 * conditions, and formats values through the shared formatAnalyticsValue.
 */
package analytics

import formatting.formatAnalyticsValue

data class DateAnalytics(
    override val analyticsName: String?,
    override val analyticsParamName: String?,
    override val isConditional: Boolean,
    override val conditions: List<AnalyticsCondition>
) : AnalyticsData {
    /**
     * Passes this instance and the raw value on, so the output depends only on
     * formatAnalyticsValue.
     */
    override fun formatValue(value: String?): String {
        return formatAnalyticsValue(this, value)
    }
}
