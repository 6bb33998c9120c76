package app.workout.congrats

import analytics.Analytics
import analytics.events.AnalyticsEvent

/**
 * The congrats' completion of [workoutId] (CongratsViewModel.completeWorkout), once sent: the
 * workoutCompleted event (app.analytics.events.WorkoutCompleted's name) with the workout's id.
 */
fun Analytics.logCompletedWorkout(workoutId: String?) {
    logEventWithParams(AnalyticsEvent("workoutCompleted"), mapOf("workoutId" to workoutId))
}
