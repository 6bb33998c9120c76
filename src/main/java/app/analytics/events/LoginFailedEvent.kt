package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when a login attempt fails. */
object LoginFailedEvent : AnalyticsEvent("loginFailed")
