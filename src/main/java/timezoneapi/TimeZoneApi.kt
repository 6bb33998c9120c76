package timezoneapi

/** The time zone API as app.di hands it to core.marker.TimeZoneRepositoryImpl. */
interface TimeZoneApi
