package events

import analytics.events.AnalyticsEvent

/** The selected workout types changed in the profile's settings (their old and new values). */
object SelectedWorkoutTypesChanged : AnalyticsEvent("selectedWorkoutTypesChanged")
