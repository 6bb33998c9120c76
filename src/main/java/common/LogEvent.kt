package common

import analytics.Analytics
import analytics.events.AnalyticsEvent
import app.common.Extensions

/** Tracks [event] with the parameters that [params] puts into its map (the plan tab's trackers). */
fun <E : AnalyticsEvent> logEvent(analytics: Analytics, event: E, params: MutableMap<String, Any?>.(E) -> Any?) =
    Extensions.logEvent(analytics, event, params)
