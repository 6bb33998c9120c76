package app.sync

/**
 * Background job that syncs saved events to Iterable and then clears them from local storage.
 */
class ClearEventsJob(private val owner: EventSyncer) {
    suspend fun run() {
        val repository = owner.iterableAnalyticsRepository
        val events = repository.local.getAnalyticsEvents()
        if (events.isEmpty()) return

        repository.trackEvents(events)
        // Reached only if trackEvents returns without throwing, so a failed send keeps the events
        // stored.
        repository.local.deleteAnalyticsEvents()
    }
}
