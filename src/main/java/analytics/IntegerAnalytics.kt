/*
 * Describes an integer-valued analytics event with optional names, a conditional flag and a list
 * of conditions, and formats values through the shared formatAnalyticsValue.
 */
package analytics

import formatting.formatAnalyticsValue

data class IntegerAnalytics(
    override val analyticsName: String?,
    override val analyticsParamName: String?,
    override val isConditional: Boolean,
    override val conditions: List<AnalyticsCondition>
) : AnalyticsData {
    /**
     * Passes this instance and the raw, possibly null, value to formatAnalyticsValue unchanged.
     */
    override fun formatValue(value: String?): String {
        return formatAnalyticsValue(
            data = this,
            value = value
        )
    }
}
