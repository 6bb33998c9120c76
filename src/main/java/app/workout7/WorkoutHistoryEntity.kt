/*
 * Plain data pairing a date string with a workout id.
 */
package app.workout7

data class WorkoutHistoryEntity(
    val date: String,
    val workoutId: String
)
