/*
 * Wraps a Workout so it can sit among PhaseItem entries.
 */
package currentphase

import app.workout5.Workout

data class WorkoutWrapper(
    val workout: Workout
) : PhaseItem()
