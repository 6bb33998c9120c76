package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when the terms and conditions are opened from the settings (settings.ui.DelegatingAction). */
object TermsConditionsPressedEvent : AnalyticsEvent("termsConditionsPressed")
