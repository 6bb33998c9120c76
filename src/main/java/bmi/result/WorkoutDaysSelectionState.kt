/*
 * Holds selected days; the minimum is met once their count, duplicates included, reaches
 * minDaysNumber.
 */
package bmi.result

internal data class WorkoutDaysSelectionState(
    val minDaysNumber: Int,
    val selectedDays: List<Int>
) {
    val isMinimumReached: Boolean = selectedDays.size >= minDaysNumber
}
