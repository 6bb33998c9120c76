package app.common

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** Tracking calls of the view models and jobs: an event with parameters. */
object Extensions {
    /** Tracks [event] with the parameters that [params] puts into its map. */
    fun <E : AnalyticsEvent> logEvent(analytics: Analytics, event: E, params: MutableMap<String, Any?>.(E) -> Any?) {
        analytics.track(event, params)
    }
}
