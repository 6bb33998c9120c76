/*
 * Wraps Firebase Remote Config: the getters read the active values, which change only after
 * fetchRemoteConfig has fetched and activated new data.
 */
package app.config.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

class RemoteConfigReader(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigSource {
    override fun getString(key: String): String {
        return remoteConfig.getString(key)
    }

    override fun getBoolean(key: String): Boolean {
        return remoteConfig.getBoolean(key)
    }

    override fun getLong(key: String): Long {
        return remoteConfig.getLong(key)
    }

    override suspend fun fetchRemoteConfig() {
        // await suspends the caller until fetch-and-activate finishes, and a failed task is thrown
        // here.
        remoteConfig.fetchAndActivate().await()
    }
}
