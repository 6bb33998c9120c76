/*
 * Sends one event name with its extras and the current push-enabled flag through the sink's
 * analytics use case.
 */
package iterable.sync

import analytics.events.AnalyticsEvent
import app.log.Logger
import kotlinx.coroutines.CancellationException

class SendAnalyticsEventJob(
    val sink: IterableEventSink,
    val event: AnalyticsEvent,
    val extras: Map<String, Any?>,
) {
    suspend fun run() {
        try {
            sink.sendIterableAnalyticsEventUseCase.trackEvent(
                sink.pushManager.pushEnabled,
                event.eventName,
                extras
            )
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the launching scope can cancel the send; any other
            // failure is only logged, with no retry.
            throw ce
        } catch (t: Throwable) {
            Logger.e(t) { "Failed to send Iterable analytics event" }
        }
    }
}
