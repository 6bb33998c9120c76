/*
 * Writes the given token under the "token" key while holding the repository mutex, and returns
 * whether commit succeeded.
 */
package app.store

import android.content.SharedPreferences
import app.contract3.ContextHolder
import kotlinx.coroutines.sync.withLock

class AwaitKeyAction(private val repository: StoreRepository, private val token: String) {
    suspend fun execute(): Boolean = repository.mutex.withLock {
        val preferences = (repository.storage as ContextHolder).preferences
        (preferences.sharedPreferences as SharedPreferences).edit().putString("token", token).commit()
    }
}
