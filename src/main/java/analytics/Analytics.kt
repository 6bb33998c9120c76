package analytics

import analytics.events.AnalyticsEvent
import analytics.events.UserProperty

/**
 * The app's analytics as the view models and use cases see it: each tracked event goes to every
 * analytics provider (tracking.EventTracker is the implementation).
 */
interface Analytics {
    fun track(event: AnalyticsEvent)

    /** The event tracked as it is (the form the view models and coroutines call). */
    fun logEvent(event: AnalyticsEvent) = track(event)

    /** Sets the user's [property] to [value] (null clears it) on every provider. */
    fun setUserProperty(property: UserProperty, value: Any?)

    /** Clears the user's [property] on every provider. */
    fun removeUserProperty(property: UserProperty) = setUserProperty(property, null)

    /**
     * params fills the event's parameter map in place (the event is passed too, for its keys);
     * the event then goes out with those parameters added to its own.
     */
    fun <E : AnalyticsEvent> track(event: E, params: MutableMap<String, Any?>.(E) -> Any?) {
        val map = LinkedHashMap<String, Any?>()
        val handedBack = map.params(event)
        // A block may hand its parameters back (app.analytics.events.ScreenAction) instead of putting them.
        if (handedBack is analytics.events.EventParams) map.putAll(handedBack.params())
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
        track(ParametrizedEvent(event, merged))
    }

    /** A bought purchase's revenue, sent as a purchase event with its values. */
    fun logPurchase(event: revenue.PurchaseAnalyticsEvent) {
        logEventWithParams(
            analytics.events.AnalyticsEvent("purchase"),
            mapOf("price" to event.price, "currency" to event.currency, "deviceUuid" to event.deviceUuid, "orderId" to event.orderId, "productId" to event.productId),
        )
    }

    /** An event sent with the parameters built for it; [event] is the event that was tracked. */
    class ParametrizedEvent(
        val event: AnalyticsEvent,
        private val params: Map<String?, Any?>,
    ) : analytics.events.TrackedEvent(event.eventName) {
        override fun getParams(): Map<String?, Any?> = params
    }
}
