package core

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** The analytics calls the Java callers make. */
object AnalyticsExtensions {
    @JvmStatic
    fun track(analytics: Analytics, event: AnalyticsEvent) = analytics.track(event)
}
