package paywall

import analytics.Analytics
import analytics.events.AnalyticsEvent

/**
 * Sends [event] through [analytics] with the parameters that [params] puts into the event's map (the map
 * first, the event second: a merged lambda such as app.sylalio.setup.DispatchLambda2's cases).
 */
fun <E : AnalyticsEvent> sendEvent(analytics: Analytics, event: E, params: Function2<*, *, Any?>) =
    shared.trackEvent(analytics, event, params)
