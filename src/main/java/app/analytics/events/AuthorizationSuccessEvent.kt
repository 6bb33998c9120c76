package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when a sign-in or sign-up succeeds; the authorization method goes with it. */
object AuthorizationSuccessEvent : AnalyticsEvent("authorizationSuccess")
