package app.analytics.events

import analytics.events.AnalyticsEvent

/** Sent when the create-account screen is shown. */
object CreateAccountScreenShownEvent : AnalyticsEvent("createAccountScreenShown")
