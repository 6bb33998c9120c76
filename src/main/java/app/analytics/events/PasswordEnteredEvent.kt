package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when the user submits the login form's password. */
object PasswordEnteredEvent : AnalyticsEvent("passwordEntered")
