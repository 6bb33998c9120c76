package qz

import analytics.events.AnalyticsEvent

/**
 * The quiz's analytics: events go to the app's analytics ([analytics.Analytics]); user properties
 * go through [tracker] (an [r9.AnalyticsTracker]).
 */
class Analytics(
    val tracker: Any,
    private val analytics: analytics.Analytics,
) {
    /** Sends event [name] with [params]; entries without a name are left out. */
    fun logEvent(name: String, params: Map<String?, Any?>) {
        val named = LinkedHashMap<String, Any?>()
        for ((key, value) in params) if (key != null) named[key] = value
        analytics.logEventWithParams(AnalyticsEvent(name), named)
    }
}
