package app.sync

import iterable.data.IterableRepository
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import model.TrackEventModel

/**
 * Tracks individual analytics events.
 */
class EventTracker(
    private val iterableAnalyticsRepository: IterableRepository,
    private val mutex: Mutex,
) {
    /**
     * Tracks an analytics event.
     *
     * @param batch Whether to send the event through the list call without taking the mutex
     * @param name Event name
     * @param properties Event properties
     */
    suspend fun trackEvent(
        batch: Boolean,
        name: String,
        properties: Map<String, Any?>,
    ) {
        val localDateTime = Clock.System.now().toLocalDateTime(TimeZone.UTC)
        // The pattern writes a literal 'Z' and does no zone conversion, so the time must already
        // be UTC, as line 34 makes it; 14:05:09 UTC becomes "2024-03-01T14:05:09Z".
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val createdAt = formatter.format(localDateTime.toJavaLocalDateTime())
        // Each call gets a fresh random UUID, so tracking the same name and properties twice
        // yields two distinct events.
        val eventModel = TrackEventModel(
            eventName = name,
            eventId = UUID.randomUUID().toString(),
            createdAt = createdAt,
            dataFields = properties,
        )

        // Batched calls skip the mutex, so they can run while syncEvents holds it; only the
        // single-event call waits for an in-progress sync to finish.
        if (batch) {
            iterableAnalyticsRepository.trackEvents(listOf(eventModel))
        } else {
            mutex.withLock {
                iterableAnalyticsRepository.trackEvent(eventModel)
            }
        }
    }
}
