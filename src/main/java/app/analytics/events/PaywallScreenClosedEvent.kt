package app.analytics.events

import analytics.events.AnalyticsEvent

/** Sent when the paywall is closed with its close button (lambdas.CloseLambda). */
object PaywallScreenClosedEvent : AnalyticsEvent("paywallScreenClosed")
