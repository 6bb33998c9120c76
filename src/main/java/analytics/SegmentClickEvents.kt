package analytics

import analytics.events.AnalyticsEvent

/** Tracked when the workout player's previous segment button steps back a segment. */
object PreviousSegmentClick : AnalyticsEvent("previousSegmentClick")

/** Tracked when the workout player's next segment button steps on a segment. */
object NextSegmentClick : AnalyticsEvent("nextSegmentClick")
