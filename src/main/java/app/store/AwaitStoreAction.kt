/*
 * Removes "token" and then "refresh_token" under the repository mutex, committing each one
 * separately; the result reflects only the second commit.
 */
package app.store

import android.content.SharedPreferences
import app.contract3.ContextHolder
import kotlinx.coroutines.sync.withLock

class AwaitStoreAction(private val repository: StoreRepository) {
    suspend fun execute(): Boolean = repository.mutex.withLock {
        val tokenPreferences = (repository.storage as ContextHolder).preferences
        (tokenPreferences.sharedPreferences as SharedPreferences).edit().remove("token").commit()
        val refreshPreferences = (repository.storage as ContextHolder).preferences
        (refreshPreferences.sharedPreferences as SharedPreferences).edit().remove("refresh_token").commit()
    }
}
