package analytics

import analytics.events.AnalyticsEvent
import tracking.EventTracker

/**
 * The app's analytics facade the view models hold: builds each event's parameters and hands the
 * event to the EventTracker, which passes it to every registered provider.
 */
class Analytics(private val tracker: EventTracker) {

    fun track(event: AnalyticsEvent) {
        tracker.track(event)
    }

    /**
     * params fills the event's parameter map in place (the event is passed too, for its keys);
     * the event then goes out with those parameters added to its own.
     */
    fun <E : AnalyticsEvent> track(event: E, params: MutableMap<String, Any?>.(E) -> Any?) {
        val map = LinkedHashMap<String, Any?>()
        map.params(event)
        logEventWithParams(event, map)
    }

    /**
     * Null values are dropped; the event's own parameters, if it has any, come first and are
     * overridden by params on a shared key.
     */
    fun logEventWithParams(event: AnalyticsEvent, params: Map<String, Any?>) {
        val merged = LinkedHashMap<String?, Any?>()
        if (event is analytics.events.TrackedEvent) merged.putAll(event.getParams())
        for ((key, value) in params) {
            if (value != null) merged[key] = value else merged.remove(key)
        }
        tracker.track(ParametrizedEvent(event.eventName, merged))
    }

    private class ParametrizedEvent(
        eventName: String,
        private val params: Map<String?, Any?>,
    ) : analytics.events.TrackedEvent(eventName) {
        override fun getParams(): Map<String?, Any?> = params
    }
}
