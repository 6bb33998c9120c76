/*
 * Holds optional starting quiz values, each flag being a null check on its value computed once at
 * construction.
 */
package bmi.result

internal data class QuizInitValues(
    val heightCm: Float?,
    val currentWeightKg: Float?,
    val targetWeightKg: Float?,
    val periodDuration: Int?,
    val cycleDuration: Int?
) {
    /**
     * Since copy() goes through the constructor, the flags are recomputed for the copied values.
     */
    val hasHeight: Boolean = heightCm != null

    val hasCurrentWeight: Boolean = currentWeightKg != null

    val hasTargetWeight: Boolean = targetWeightKg != null

    val hasPeriodDuration: Boolean = periodDuration != null

    val hasCycleDuration: Boolean = cycleDuration != null
}
