/*
 * Logs a congrats-shown event carrying the workout id, plan id and loaded result.
 */
package app.workout.congrats

import app.home.EventTrackingLambda
import events.ShowCongratsEvent
import shared.trackEvent

suspend fun TrackWorkoutResultCoroutine(
    viewModel: CongratsViewModel,
    workoutId: String,
    planId: String?,
    workoutState: WorkoutState,
) {
    // Any state other than LoadedState makes this cast throw.
    val workoutResult = (workoutState as LoadedState).workoutResult
    trackEvent(
        viewModel.eventTracker,
        ShowCongratsEvent,
        EventTrackingLambda(workoutId, planId, workoutResult, 11),
    )
}
