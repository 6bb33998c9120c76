/*
 * A workout origin with a required id; all the other fields, including the progressive-overload
 * ones, may be null.
 */
package app.workout.source

data class Workout(
    val workoutId: String,
    val workoutType: String?,
    val workoutName: String?,
    val fitnessLevel: String?,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?
) : WorkoutOrigin
