/*
 * Holds whether the goal is building muscle, plus the chosen workout types.
 */
package bmi.result

import workouts.WorkoutType

internal data class MainWorkoutsSelectionState(
    val isBuildMusclesGoal: Boolean,
    val selectedWorkoutTypes: List<WorkoutType>
)
