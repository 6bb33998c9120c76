package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when the user asks for the sign-in link to be sent again. */
object ResendLinkEvent : AnalyticsEvent("resendLink")
