/*
 * Plain holder pairing an id and length with a phase range and start date.
 */
package app.cycle2

class PhaseSchedule(
    val id: Int,
    val length: Int,
    val phase: CycleDateRange,
    val startDate: String
)
