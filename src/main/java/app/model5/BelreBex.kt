/*
 * Value holder for a workout plan's settings and days, with no behavior.
 */
package app.model5

import app.workout5.FitnessLevel
import workout.WorkoutDay
import workouts.WorkoutType

class BelreBex(
    val planId: Long,
    val goal: String,
    val fitnessLevel: FitnessLevel,
    val workoutTypes: List<WorkoutType>,
    val focusWorkoutTypes: List<WorkoutType>,
    workoutDays: ArrayList<WorkoutDay>,
    val belreBexType: String,
) {
    /**
     * Typed as List, but it still refers to the caller's ArrayList, so changes made through that
     * list show here.
     */
    val workoutDays: List<WorkoutDay> = workoutDays
}
