/*
 * Returns the device UUID kept in settings, creating and saving a random one on first use so later
 * calls match.
 */
package analytics3

import java.util.UUID

import analyticsrepository.ApiClient
import analyticstracking.AnalyticsTrackerImpl

class RequestHandler(val analyticsRepository: ApiClient) {

    fun getOrCreateDeviceUuid(): String {
        // The cast fails unless the repository is an AnalyticsTrackerImpl.
        val settings = (analyticsRepository as AnalyticsTrackerImpl).settings
        val savedDeviceUuid = settings.getStringOrNull("device_uuid_key")
        return savedDeviceUuid ?: UUID.randomUUID().toString().also {
            settings.putString("device_uuid_key", it)
        }
    }
}
