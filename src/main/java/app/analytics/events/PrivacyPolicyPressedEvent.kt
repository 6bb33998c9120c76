package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when the privacy policy is opened from the settings (settings.ui.DelegatingAction). */
object PrivacyPolicyPressedEvent : AnalyticsEvent("privacyPolicyPressed")
