package analytics

import analytics.events.AnalyticsEvent
import analytics.events.TrackedEvent
import android.content.Context
import app.sylalio.android.R
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.core.events.Identify

/**
 * Sends events and user properties to Amplitude, at the server the app's resources name. The
 * client is built on first use, so a start that tracks nothing opens no connection.
 */
class AmplitudeProvider(
    private val context: Context,
    private val apiKey: String,
) : AnalyticsProvider {

    private val amplitude: Amplitude by lazy {
        val configuration = Configuration(apiKey, context.applicationContext)
        configuration.serverUrl = context.getString(R.string.amplitude_server_url)
        Amplitude(configuration)
    }

    /** A tracked event goes out with its parameters as the event's properties, nulls left out. */
    override fun logEvent(event: AnalyticsEvent) {
        val params = (event as? TrackedEvent)?.getParams().orEmpty()
        @Suppress("UNCHECKED_CAST")
        amplitude.track(event.eventName, params.filter { it.key != null && it.value != null } as Map<String, Any>)
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        // An empty map would send an empty identify call.
        if (properties.isEmpty()) return
        val identify = Identify()
        properties.forEach { (key, value) ->
            if (value == null) identify.unset(key) else identify.set(key, value)
        }
        amplitude.identify(identify)
    }
}
