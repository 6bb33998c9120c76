package analytics

import analytics.events.AnalyticsEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The in-app stream of tracked events, for parts of the app that react to what the user did;
 * user properties are kept as the latest map.
 */
class EventProvider : AnalyticsProvider {
    private val _events = MutableSharedFlow<AnalyticsEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<AnalyticsEvent> = _events.asSharedFlow()

    private val _userProperties = MutableStateFlow<Map<String, Any?>>(emptyMap())
    val userProperties: StateFlow<Map<String, Any?>> = _userProperties.asStateFlow()

    override fun logEvent(event: AnalyticsEvent) {
        _events.tryEmit(event)
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        _userProperties.value = _userProperties.value + properties
    }
}
