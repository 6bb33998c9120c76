package app.shoppinglist

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** Tracks [event] with the parameters that [tracker] puts into its map. */
fun <E : AnalyticsEvent> Analytics.trackEvent(event: E, tracker: MutableMap<String, Any?>.(E) -> Any?) = track(event, tracker)
