/*
 * Turns epoch milliseconds into a GmtDate by reading each field from a GMT Calendar.
 */
package app.calendar

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

public object GmtDates {

  @JvmField
  public val GMT: TimeZone = TimeZone.getTimeZone("GMT")

  @JvmStatic
  public fun fromTimestamp(timestamp: Long?): GmtDate {
    val calendar = Calendar.getInstance(GMT, Locale.ROOT).apply {
      // A null timestamp keeps the calendar at the current time.
      timestamp?.let { timeInMillis = it }
    }

    with(calendar) {
      val tzOffset = get(Calendar.ZONE_OFFSET)
      val dstOffset = get(Calendar.DST_OFFSET)

      // Calendar numbers days Sunday=1 to Saturday=7, so (day+5)%7 puts Monday at index 0 and
      // Sunday at 6; both offsets are zero in GMT, so timestamp equals the input.
      return GmtDate(
        seconds = get(Calendar.SECOND),
        minutes = get(Calendar.MINUTE),
        hours = get(Calendar.HOUR_OF_DAY),
        dayOfWeek = DayOfWeek2.values()[(get(Calendar.DAY_OF_WEEK) + 5) % 7],
        dayOfMonth = get(Calendar.DAY_OF_MONTH),
        dayOfYear = get(Calendar.DAY_OF_YEAR),
        month = Month2.values()[get(Calendar.MONTH)],
        year = get(Calendar.YEAR),
        timestamp = timeInMillis + tzOffset + dstOffset
      )
    }
  }
}
