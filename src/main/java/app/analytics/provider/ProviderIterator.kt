package app.analytics.provider

import analytics.Analytics
import analytics.AnalyticsProvider
import analytics.events.AnalyticsEvent
import analytics.events.TrackedEvent
import analytics.events.UserProperty
import app.inbox.InboxEvent

/**
 * An analytics provider that takes each event with its parameters apart (iterable.sync.IterableEventSink):
 * the app's tracker hands it events and user properties as to every provider, and this splits
 * them into the calls below. An event tracked with parameters reaches onTrackEvent as the event
 * that was tracked, so a provider can tell events apart by identity.
 */
interface ProviderIterator : AnalyticsProvider {
    fun onEvent(event: TrackedEvent)

    fun onInboxEvent(event: InboxEvent)

    fun onTrackEvent(event: AnalyticsEvent, extras: Map<String, Any?>)

    fun onUserId(id: String)

    fun onUserProperty(userProperty: UserProperty, value: Any)

    fun onUserPropertyCleared(userProperty: UserProperty)

    override fun logEvent(event: AnalyticsEvent) {
        when (event) {
            is Analytics.ParametrizedEvent -> onTrackEvent(event.event, event.parameters())
            is TrackedEvent -> onEvent(event)
            else -> onTrackEvent(event, emptyMap())
        }
    }

    /** The property itself, so a provider can tell the profile's keys apart by identity; a null value clears it. */
    override fun setUserProperty(property: UserProperty, value: Any?) {
        if (value != null) onUserProperty(property, value) else onUserPropertyCleared(property)
    }

    /** A null value clears the property. */
    override fun setUserProperties(properties: Map<String, Any?>) {
        for ((key, value) in properties) {
            if (value != null) onUserProperty(UserProperty(key), value) else onUserPropertyCleared(UserProperty(key))
        }
    }
}

/** The event's own parameters, those with a key. */
internal fun TrackedEvent.parameters(): Map<String, Any?> {
    val params = LinkedHashMap<String, Any?>()
    for ((key, value) in getParams()) if (key != null) params[key] = value
    return params
}
