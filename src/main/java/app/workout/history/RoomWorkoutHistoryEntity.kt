/*
 * One workout history record: a numeric id, a date string and a workout id.
 */
package app.workout.history

data class RoomWorkoutHistoryEntity(
    val id: Int,
    val date: String,
    val workoutId: String,
)
