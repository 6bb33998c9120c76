package util

import analytics.Analytics
import analytics.events.AnalyticsEvent
import app.analytics.events.PropertyKey

/** Collects an event's properties by key (util.logEvent). */
class EventPropertiesBuilder {
    internal val params = LinkedHashMap<String, Any?>()

    fun put(key: PropertyKey, value: Any?) {
        params[key.key] = value
    }
}

/** Logs [event] with the properties that [properties] puts. */
fun Analytics.logEvent(event: AnalyticsEvent, properties: EventPropertiesBuilder.() -> Unit) =
    logEventWithParams(event, EventPropertiesBuilder().apply(properties).params)
