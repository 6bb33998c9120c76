package app.sync

import iterable.data.IterableRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Syncs analytics events to Iterable.
 */
class EventSyncer(
    val iterableAnalyticsRepository: IterableRepository,
    private val mutex: Mutex,
) {
    suspend fun syncEvents() {
        // Holding the mutex for both jobs makes non-batched trackEvent and trackCustomEvent calls
        // wait until the sync completes.
        mutex.withLock {
            // coroutineScope returns only after both launched jobs finish, so the lock stays held
            // throughout; one job's failure cancels the other.
            coroutineScope {
                launch { ClearEventsJob(this@EventSyncer).run() }
                launch { ClearUserPropertiesJob(this@EventSyncer).run() }
            }
        }
    }

    /** [syncEvents], as PushSubscriptionSync calls it once the push subscription is synced. */
    suspend operator fun invoke() = syncEvents()
}
