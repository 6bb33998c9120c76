package app.common

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** Tracking calls of the view models: an event without parameters. */
object Tracking {
    fun logEvent(analytics: Analytics, event: AnalyticsEvent) {
        analytics.track(event)
    }
}
