package n20

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** analytics.trackEvent(event, params): shared.trackEvent called on the analytics. */
fun <E : AnalyticsEvent> Analytics.trackEvent(event: E, params: Function2<*, *, Any?>) = shared.trackEvent(this, event, params)
