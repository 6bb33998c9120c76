package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when the registration's e-mail is submitted. */
object EmailEnteredEvent : AnalyticsEvent("emailEntered")

/** Tracked when a social sign-up has created the account (app.analytics.params.SignUpParams says how). */
object SignUpEvent : AnalyticsEvent("signUp")
