package screens

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** The paywall's event tracking, as its close lambda (lambdas.CloseLambda) calls it. */
object ActionBar {
    fun trackEvent(analytics: Analytics, event: AnalyticsEvent) = util.trackEvent(analytics, event)
}
