package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when the user presses the login form's forgot password, before the reset screen opens. */
object ForgotPasswordPressedEvent : AnalyticsEvent("forgotPasswordPressed")
