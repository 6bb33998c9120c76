/*
 * One tag string attached to a workout by its id.
 */
package app.workout6

class WorkoutTag(
    val id: Long,
    val workoutId: String,
    val tag: String
)
