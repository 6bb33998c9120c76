package common

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** Tracks [event] without parameters (the form the compiled click handlers call). */
fun logEvent(analytics: Analytics, event: AnalyticsEvent) = analytics.logEvent(event)

/** Tracks [event] with the parameters that [params] puts into its map (the map first, the event second). */
fun <E : AnalyticsEvent> trackEvent(analytics: Analytics, event: E, params: (MutableMap<String, Any?>, E) -> Any?) =
    analytics.track(event, params)
