package app.paywall.ui2

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** Tracks [event] with the parameters that [params] puts into the event's map. */
fun <E : AnalyticsEvent> trackEvent(analytics: Analytics, event: E, params: MutableMap<String, Any?>.(E) -> Any?) {
    analytics.track(event, params)
}
