/*
 * Holds the current cycle's position and span, and derives its inclusive last day.
 */
package app.cycle

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

data class CurrentCycleInfo(
    val dayNumber: Int,
    val phase: CyclePhase,
    val durationDays: Int,
    val startDate: LocalDate
) {
    val endDate: LocalDate
        get() {
            // The start counts as day one, so 28 days from the 1st end on the 28th. A duration of
            // zero or less gives startDate itself.
            val daysToAdd = (durationDays - 1).coerceAtLeast(0)

            return startDate.plus(daysToAdd, DateTimeUnit.DAY)
        }
}
