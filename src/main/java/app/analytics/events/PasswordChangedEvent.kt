package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when a new password is set from a restore link. */
object PasswordChangedEvent : AnalyticsEvent("passwordChanged")
