/*
 * Holds a Long timestamp, cycle day, CycleDateFormat phase, duration and start date.
 */
package app.cycle4

class CycleInfoRecord(
    val timestamp: Long,
    val cycleDay: Int,
    val phase: CycleDateFormat,
    val duration: Int,
    val startDate: String
)
