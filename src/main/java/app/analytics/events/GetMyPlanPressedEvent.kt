package app.analytics.events

/** Sent when the paywall's buy button is pressed, before the store's purchase flow starts. */
object GetMyPlanPressedEvent : PlanSelectionEvent("getMyPlanPressed")
