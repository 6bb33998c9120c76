package tracking

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** Tracks [event] with the parameters [logic] puts in its map (the event is handed on for its keys). */
@Suppress("UNCHECKED_CAST")
fun <E : AnalyticsEvent> Analytics.trackEvent(event: E, logic: (MutableMap<String, Any>, E) -> Unit) =
    track(event) { logic(this as MutableMap<String, Any>, it) }
