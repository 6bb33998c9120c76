package app.sync

import iterable.data.IterableRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.CustomEventModel

/**
 * Tracks custom user attributes and properties.
 */
class CustomEventTracker(
    private val iterableAnalyticsRepository: IterableRepository,
    private val mutex: Mutex,
) {
    /**
     * Tracks a custom user event.
     *
     * @param batch Whether to send the value through the list call without taking the mutex
     * @param name User attribute name
     * @param value User attribute value
     */
    suspend fun trackCustomEvent(batch: Boolean, name: String, value: Any?) {
        val customEvent = CustomEventModel(name = name, value = value)
        // Batching wraps the single value in a one-element list for the bulk properties call and
        // does not take the mutex.
        if (batch) {
            iterableAnalyticsRepository.updateMobileProperties(listOf(customEvent))
        } else {
            // Holding the shared mutex keeps this write from overlapping a running syncEvents.
            mutex.withLock {
                iterableAnalyticsRepository.setUserAttribute(customEvent)
            }
        }
    }
}
