package remote

/**
 * The backend side of the user's time zone, as integration.RemoteHolder (the app's
 * UserTimeZoneRepository) hands it on; core.marker.TimeZoneRepositoryImpl sends it through the
 * time zone API.
 */
interface RemoteSource {
    suspend fun updateTimeZone(timeZone: String)
}
