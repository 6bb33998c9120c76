package analytics

import analytics.events.AnalyticsEvent
import java.util.UUID

/**
 * Keeps the analytics session: its id, when it started and when the last event came. A new
 * session starts when an event comes after [timeoutMillis] of silence.
 */
class SessionProvider(
    private val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS,
    private val clock: () -> Long = System::currentTimeMillis,
) : AnalyticsProvider {
    @Volatile
    var sessionId: String = UUID.randomUUID().toString()
        private set

    @Volatile
    var sessionStart: Long = clock()
        private set

    @Volatile
    var lastEventTime: Long = sessionStart
        private set

    @Volatile
    var eventCount: Int = 0
        private set

    override fun logEvent(event: AnalyticsEvent) {
        val now = clock()
        if (now - lastEventTime > timeoutMillis) {
            sessionId = UUID.randomUUID().toString()
            sessionStart = now
            eventCount = 0
        }
        lastEventTime = now
        eventCount++
    }

    override fun setUserProperties(properties: Map<String, Any?>) = Unit

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS: Long = 30 * 60 * 1000L
    }
}
