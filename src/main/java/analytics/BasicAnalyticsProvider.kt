package analytics

import analytics.events.AnalyticsEvent
import io.github.aakira.napier.Napier

/**
 * Writes every event and user property to the app's log (Napier), under the tag "Analytics".
 */
class BasicAnalyticsProvider : AnalyticsProvider {
    override fun logEvent(event: AnalyticsEvent) {
        Napier.d("event ${event.eventName}", tag = TAG)
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        if (properties.isNotEmpty()) Napier.d("user properties $properties", tag = TAG)
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
