package shared

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** Tracks [event] with the parameters that [params] puts into the event's map (the map first, the event second). */
fun <E : AnalyticsEvent> trackEvent(analytics: Analytics, event: E, params: Function2<*, *, Any?>) {
    @Suppress("UNCHECKED_CAST")
    val fill = params as (MutableMap<String, Any?>, E) -> Any?
    analytics.track(event) { fill(this, it) }
}
