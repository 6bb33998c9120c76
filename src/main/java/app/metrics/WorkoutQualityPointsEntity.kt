/*
 * BodyQualityPoints tied to one workout, identified by its string id.
 */
package app.metrics

data class WorkoutQualityPointsEntity(
    val workoutId: String,
    val bodyQualityPoints: BodyQualityPoints,
)
