/*
 * Reads the "token" entry under the repository mutex, or returns null when it is absent.
 */
package app.store

import android.content.SharedPreferences
import app.contract3.ContextHolder
import kotlinx.coroutines.sync.withLock

class CheckStoreAction(private val repository: StoreRepository) {
    suspend fun execute(): String? = repository.mutex.withLock {
        val preferences = (repository.storage as ContextHolder).preferences
        (preferences.sharedPreferences as SharedPreferences).getString("token", null)
    }
}
