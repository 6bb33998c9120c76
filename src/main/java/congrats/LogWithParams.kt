package congrats

import analytics.Analytics
import app.analytics.events.OrientationChangeSource
import app.workout.OrientationEventMapper
import tracking.AnalyticsEvent

/** Tracks [event] with the orientation change's source under "action" (OrientationEventMapper). */
fun logWithParams(analytics: Analytics, event: AnalyticsEvent, source: () -> OrientationChangeSource) {
    val map = LinkedHashMap<String, Any>()
    OrientationEventMapper(source(), 0)(map, event)
    analytics.logEventWithParams(event, map)
}
