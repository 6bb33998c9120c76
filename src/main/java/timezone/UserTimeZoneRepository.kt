package timezone

/**
 * Sends the user's time zone (an IANA zone id such as "Europe/Berlin") to the backend.
 * TimeZoneUpdater calls it after sign-in and sign-up; RemoteHolder is bound to it in the Koin module.
 */
interface UserTimeZoneRepository {
    suspend fun updateTimeZone(timeZone: String)
}
