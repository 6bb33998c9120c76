package timezoneapi

import units.TimeZoneApiModel

/** The time zone API as app.di hands it to core.marker.TimeZoneRepositoryImpl. */
interface TimeZoneApi {
    suspend fun updateTimeZone(body: TimeZoneApiModel)
}
