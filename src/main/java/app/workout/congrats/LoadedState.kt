/*
 * Loaded workout state holding the computed result and whether the congrats screen still needs
 * showing.
 */
package app.workout.congrats

import workout2.WorkoutResult

public data class LoadedState(
    public val workoutResult: WorkoutResult,
    public val needToShowCongratsScreen: Boolean,
) : WorkoutState() {
    override fun toString(): String =
        "Loaded(workoutResult=$workoutResult, needToShowCongratsScreen=$needToShowCongratsScreen)"
}
