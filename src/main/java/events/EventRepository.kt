package events

import keys.LongKey

/** Persists under a [LongKey] with the options given (app.support2.SuspendedSave, with its defaultPersistOptions). */
interface EventRepository {
    suspend fun persist(key: LongKey, options: PersistOptions)
}

/** How an [EventRepository] persists; SuspendedSave always gives the default ones. */
class PersistOptions
