package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked once, on the app's first launch (no install date stored yet). */
object LaunchFirstTimeEvent : AnalyticsEvent("launchFirstTime")
