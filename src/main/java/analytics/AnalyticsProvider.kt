package analytics

import analytics.events.AnalyticsEvent
import analytics.events.UserProperty

/**
 * One destination of the app's analytics (Amplitude, the log, the in-app event stream, the
 * session); tracking.EventTracker hands every event and user properties to each registered provider.
 */
interface AnalyticsProvider {
    fun logEvent(event: AnalyticsEvent)

    /** Plain key/value user properties: remote config values and feature flags. */
    fun setUserProperties(properties: Map<String, Any?>)

    /** One of the user's properties (the profile's, app.dashboard.UserPropertyUpdater's); null clears it. */
    fun setUserProperty(property: UserProperty, value: Any?) = setUserProperties(mapOf(property.propertyName to value))
}
