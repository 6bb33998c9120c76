package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when the subscription terms are opened from the settings (settings.ui.DelegatingAction). */
object SubscriptionTermsPressedEvent : AnalyticsEvent("subscriptionTermsPressed")
