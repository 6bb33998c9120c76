/*
 * Serves UserTimeZoneRepository by passing each time-zone string straight to the wrapped
 * RemoteSource and returning its result.
 */
package integration

import remote.RemoteSource
import timezone.UserTimeZoneRepository

internal class RemoteHolder(val remote: RemoteSource) : UserTimeZoneRepository {
    override suspend fun updateTimeZone(timeZone: String) = remote.updateTimeZone(timeZone)
}
