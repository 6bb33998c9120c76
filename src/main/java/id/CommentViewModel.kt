package id

import app.tracking.OpenWorkoutSource
import app.workout5.Workout

/** A view model that opens a workout from its screen ([remindLater] as the caller hands it on). */
interface CommentViewModel {
    fun openWorkout(remindLater: Boolean, workout: Workout, source: OpenWorkoutSource)
}
