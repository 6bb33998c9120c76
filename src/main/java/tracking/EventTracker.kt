package tracking

import analytics.Analytics
import analytics.AnalyticsProvider
import analytics.events.AnalyticsEvent
import analytics.events.UserProperty
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's analytics entry point: hands each event and user property to every registered
 * provider. Feature flags go out as user properties named "ff_<flag>".
 */
class EventTracker : Analytics {
    private val providers = CopyOnWriteArrayList<AnalyticsProvider>()

    fun addProviders(vararg newProviders: AnalyticsProvider) {
        providers.addAllAbsent(newProviders.toList())
    }

    override fun track(event: AnalyticsEvent) {
        providers.forEach { it.logEvent(event) }
    }

    fun setUserProperties(properties: Map<String, Any?>) {
        providers.forEach { it.setUserProperties(properties) }
    }

    override fun setUserProperty(property: UserProperty, value: Any?) {
        providers.forEach { it.setUserProperty(property, value) }
    }

    fun setFeatureFlags(flags: Map<String, Boolean>) {
        setUserProperties(flags.mapKeys { "ff_${it.key}" })
    }
}
