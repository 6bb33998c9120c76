package analytics

import analytics.events.AnalyticsEvent

/**
 * The app's analytics as the view models and use cases see it: each tracked event goes to every
 * analytics provider (tracking.EventTracker is the implementation).
 */
interface Analytics {
    fun track(event: AnalyticsEvent)
}
