/*
 * Wraps a FirebaseRemoteConfig. fetchAndActivate suspends on the Firebase task through await, and
 * getParameter wraps each raw value in RemoteConfigValue.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfigValue
import kotlinx.coroutines.tasks.await

class RemoteConfigSource(
    val android: FirebaseRemoteConfig
) {
    suspend fun fetchAndActivate(): Boolean = android.fetchAndActivate().await()

    fun getParameter(key: String): RemoteConfigValue = RemoteConfigValue(android.getValue(key))
}
