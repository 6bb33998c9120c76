package eventlog

import analytics.Analytics
import analytics.events.AnalyticsEvent
import n20.trackEvent

/** Tracks [event] with the properties [params] adds (a compiled properties lambda, such as app.purchase.TrackingLambda). */
fun logEvent(analytics: Analytics, event: AnalyticsEvent, params: Function2<*, *, Any?>) = analytics.trackEvent(event, params)
