package extensions

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** Tracks [event] as it is, with no parameters added (the profile's logout and delete account). */
fun Analytics.trackEvent(event: AnalyticsEvent) = track(event)
