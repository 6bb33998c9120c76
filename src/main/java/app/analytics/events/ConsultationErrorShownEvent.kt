package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when the coaching chat could not be opened and the home shows the error. */
object ConsultationErrorShownEvent : AnalyticsEvent("consultationErrorShown")
