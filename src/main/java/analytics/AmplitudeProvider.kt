package analytics

import analytics.events.AnalyticsEvent
import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration

/**
 * Sends events and user properties to Amplitude. The client is built on first use, so a start
 * that tracks nothing opens no connection.
 */
class AmplitudeProvider(
    private val context: Context,
    private val apiKey: String,
) : AnalyticsProvider {

    private val amplitude: Amplitude by lazy {
        Amplitude(Configuration(apiKey, context.applicationContext))
    }

    override fun logEvent(event: AnalyticsEvent) {
        amplitude.track(event.eventName)
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        // An empty map would send an empty identify call.
        if (properties.isEmpty()) return
        amplitude.identify(properties.filterValues { it != null }.mapValues { it.value as Any })
    }
}
