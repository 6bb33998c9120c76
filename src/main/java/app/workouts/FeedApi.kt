package app.workouts

import app.workout5.ActiveRest
import app.workout5.Workout

/** The workout store the plan's phases hand their workouts and active rests to (ReplacePhasesAction). */
interface FeedApi {
    suspend fun saveWorkouts(workouts: List<Workout>, qualityIgnored: Boolean)

    suspend fun saveActiveRests(activeRests: List<ActiveRest>)
}
