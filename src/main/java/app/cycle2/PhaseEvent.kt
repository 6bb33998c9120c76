/*
 * Plain holder pairing an id and position with a phase range and date.
 */
package app.cycle2

class PhaseEvent(
    val id: Int,
    val order: Int,
    val phase: CycleDateRange,
    val date: String
)
