/*
 * Groups progress values for the four body qualities into one record.
 */
package app.workout.diagram

data class QualityPoints(
    val strength: StrengthProgress,
    val endurance: EnduranceProgress,
    val coordination: CoordinationProgress,
    val flexibility: FlexibilityProgress,
)
