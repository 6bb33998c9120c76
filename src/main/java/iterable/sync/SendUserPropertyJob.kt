/*
 * Sends one user property name and its value, with the current push-enabled flag, as a custom
 * event through the sink's property use case.
 */
package iterable.sync

import analytics.events.UserProperty
import app.log.Logger
import kotlinx.coroutines.CancellationException

class SendUserPropertyJob(
    val sink: IterableEventSink,
    val userProperty: UserProperty,
    val value: Any,
) {
    suspend fun run() {
        try {
            sink.sendIterableUserPropertyUseCase.trackCustomEvent(
                sink.pushManager.pushEnabled,
                userProperty.propertyName,
                value
            )
        } catch (ce: CancellationException) {
            // Rethrowing keeps cancellation working. Other errors are logged and dropped, so a
            // failed property is not sent again.
            throw ce
        } catch (t: Throwable) {
            Logger.e(t) { "Failed to send Iterable user property" }
        }
    }
}
