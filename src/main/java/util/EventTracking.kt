package util

import analytics.Analytics
import analytics.events.AnalyticsEvent

/** Tracks [event] without parameters. */
fun trackEvent(analytics: Analytics, event: AnalyticsEvent) {
    analytics.track(event)
}

/** Tracks [event] with the parameters that [params] puts through its [EventParams]. */
fun <E : AnalyticsEvent> trackEventWithParams(analytics: Analytics, event: E, params: (EventParams) -> Unit) {
    analytics.track(event) { params(EventParams(this)) }
}

/** The parameters of a tracked event, put under their analytics keys. */
class EventParams(private val map: MutableMap<String, Any?>) {
    fun putIngredient(name: String, category: String) {
        map["ingredient"] = name
        map["category"] = category
    }

    fun putCategory(category: String) {
        map["category"] = category
    }

    fun putProgress(progress: String) {
        map["progress"] = progress
    }
}

/** Tracks [event] with the parameters that [params] puts into its map (a compiled mapper such as cycle.callbacks.CycleParamsMapper). */
fun <E : AnalyticsEvent> trackEvent(analytics: Analytics, event: E, params: (MutableMap<String, Any?>, E) -> Any?) {
    analytics.track(event, params)
}
