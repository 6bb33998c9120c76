/*
 * Bundles one phase record with the scheduled activities, workouts and active rests given for it,
 * exposing each list exactly as passed in.
 */
package app.training

import app.database.entity.PhaseRecord as PhaseEntity
import app.workout5.ActiveRest
import app.workout5.Workout

class PhaseDetails(
    val phase: PhaseEntity,
    activities: List<ScheduledActivity>,
    workouts: List<Workout>,
    activeRests: List<ActiveRest>
) {
    val activities: List<ScheduledActivity> = activities
    val workouts: List<Workout> = workouts
    val activeRests: List<ActiveRest> = activeRests
}
