package common

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** The plan tab's handlers' event logging, under the holder name they call it through. */
object CongratsScreenKt {
    /** Tracks [event] with the parameters that [params] puts into its map. */
    fun <E : AnalyticsEvent> trackEvent(analytics: Analytics, event: E, params: MutableMap<String, Any?>.(E) -> Any?) =
        logEvent(analytics, event, params)
}
