package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when a button of the consultation success screen is pressed (its type: start or later). */
object ConsultationSuccessScreenPressedEvent : AnalyticsEvent("consultationSuccessScreenPressed")
