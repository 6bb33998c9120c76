/*
 * Forwards a time zone string unchanged to the user time zone repository.
 */
package app.timezone

import timezone.UserTimeZoneRepository

class TimeZoneUpdater(
    private val userTimeZoneRepository: UserTimeZoneRepository
) {

    suspend fun updateTimeZone(timeZone: String) {
        userTimeZoneRepository.updateTimeZone(timeZone)
    }
}
