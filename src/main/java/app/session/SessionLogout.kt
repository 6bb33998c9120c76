/*
 * Logs out by wiping local state: unless authManager.checkStore() is false, it clears the database
 * on the IO dispatcher, clears settings, calls emitFalse, then signals eventFlow.
 */
package app.session

import account.Logout
import app.store.AuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.prefs.cleaner.PrefCleaner
import app.storage2.DatabaseCleaner

class SessionLogout(
    private val authManager: AuthManager,
    private val databaseCleaner: DatabaseCleaner,
    private val prefCleaner: PrefCleaner
) : Logout {

    private val events = MutableSharedFlow<Unit>()
    val eventFlow = events.asSharedFlow()

    private val mutex = Mutex()

    override suspend fun logout() {
        if (!authManager.checkStore()) return
        // Serializes concurrent logouts on this instance so two cleanups never interleave.
        mutex.withLock {
            withContext(Dispatchers.IO) {
                databaseCleaner.clearAll()
            }
            prefCleaner.clearSettings()
            authManager.emitFalse()
            // With no replay or buffer, this suspends until current collectors take it and is lost
            // if none collect.
            events.emit(Unit)
        }
    }
}
