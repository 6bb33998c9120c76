/*
 * When run is called, saves an event keyed by a long id, using the default persist options.
 */
package app.support2

import events.EventRepository
import keys.LongKey

internal class SuspendedSave(
    private val repository: EventRepository,
    private val key: Long
) {
    suspend fun run() {
        repository.persist(LongKey(key), defaultPersistOptions)
    }
}
