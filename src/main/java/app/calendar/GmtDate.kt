package app.calendar

/**
 * Wraps up a timestamp broken up into the GMT/UTC values for accessing values at the seconds, minutes, hours, etc.
 */
public data class GmtDate(
    public val seconds: Int,
    public val minutes: Int,
    public val hours: Int,
    public val dayOfWeek: DayOfWeek2,
    public val dayOfMonth: Int,
    public val dayOfYear: Int,
    public val month: Month2,
    public val year: Int,
    public val timestamp: Long
): Comparable<GmtDate> {
    /**
     * Ordering uses only the timestamp, while the data class equals compares every field, so
     * compareTo can return 0 for unequal dates.
     */
    override fun compareTo(other: GmtDate): Int {
        return timestamp.compareTo(other.timestamp)
    }

    /**
     * Prints the name GMTDate, not GmtDate.
     */
    override fun toString(): String =
        "GMTDate(seconds=$seconds, minutes=$minutes, hours=$hours, dayOfWeek=$dayOfWeek, dayOfMonth=$dayOfMonth, " +
            "dayOfYear=$dayOfYear, month=$month, year=$year, timestamp=$timestamp)"

    private companion object {
        init {
            // Computes the epoch date once when the class is loaded; the result is not kept.
            GmtDates.fromTimestamp(0L)
        }
    }
}
