package app.diagramevents

import analytics.events.AnalyticsEvent

/** A count of points picked for a quality on the 4Q diagram. */
object PointCountSelectedEvent : AnalyticsEvent("pointCountSelected")
