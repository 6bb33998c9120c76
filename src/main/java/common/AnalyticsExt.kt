package common

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** The analytics calls of the plan screen's callbacks. */
object AnalyticsExt {
    fun logEvent(analytics: Analytics, event: AnalyticsEvent) = analytics.logEvent(event)
}

/** The plan screen's events sent with parameters, filled by [params] into the event's map. */
object Composables {
    fun <E : AnalyticsEvent> logEventWithParams(analytics: Analytics, event: E, params: MutableMap<String, Any?>.(E) -> Any?) =
        analytics.track(event, params)
}
