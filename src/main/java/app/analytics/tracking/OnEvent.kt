package app.analytics.tracking

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** Tracks [event] as it is. */
fun Analytics.onEvent(event: AnalyticsEvent) = track(event)
