package core.marker

import remote.RemoteSource
import timezoneapi.TimeZoneApi
import units.TimeZoneApiModel

/**
 * The user's time zone sent through the time zone API: the RemoteSource that
 * integration.RemoteHolder hands on.
 */
internal class TimeZoneRepositoryImpl(
  private val timeZoneApi: TimeZoneApi,
) : EventMarker, RemoteSource {
  override suspend fun updateTimeZone(timeZone: String) {
    timeZoneApi.updateTimeZone(TimeZoneApiModel(timeZone))
  }
}
