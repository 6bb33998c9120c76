/*
 * Plain data for one cycle day: its number, date, phase and cycle length.
 */
package app.cycle

import kotlinx.datetime.LocalDate

data class CycleInfo(
    val dayNumber: Int,
    val date: LocalDate,
    val phase: CyclePhase,
    val durationDays: Int
)
