package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when e-mail sign-up has created the account with the chosen password. */
object PasswordCreatedEvent : AnalyticsEvent("passwordCreated")
