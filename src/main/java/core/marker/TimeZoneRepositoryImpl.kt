package core.marker

import timezoneapi.TimeZoneApi

/**
 * Implements EventMarker with an empty body; it only holds the time zone API.
 */
internal class TimeZoneRepositoryImpl(
  private val timeZoneApi: TimeZoneApi,
) : EventMarker
