/*
 * Ties one workout's identifier to the body quality points recorded for it.
 */
package app.workout.diagram

data class WorkoutQualityPoints(
    val workoutId: String,
    val bodyQualityPoints: BodyQualityPoints,
)
