/*
 * Writes the refresh token under the "refresh_token" key while holding the repository mutex, and
 * returns commit's success flag.
 */
package app.store

import android.content.SharedPreferences
import app.contract3.ContextHolder
import kotlinx.coroutines.sync.withLock

class CollectKeyAction(private val repository: StoreRepository, private val refreshToken: String) {
    suspend fun execute(): Boolean = repository.mutex.withLock {
        val preferences = (repository.storage as ContextHolder).preferences
        (preferences.sharedPreferences as SharedPreferences).edit().putString("refresh_token", refreshToken).commit()
    }
}
