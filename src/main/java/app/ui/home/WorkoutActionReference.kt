/*
 * Turns a dashboard card press into one analytics event, chosen by id and sent through the
 * dashboard view model's analytics.
 */
package app.ui.home

import app.analytics3.RestEventTracker
import analytics.events.AnalyticsEvent
import app.analytics.events.ActiveRestCardPressed
import app.analytics.events.ContentState as CompletionStatus
import app.analytics.events.ContentModel
import app.analytics.events.StartWorkoutPressedEvent
import app.analytics.events.WorkoutCardPressedEvent
import app.workout5.Workout
import app.home2.DashboardViewModel
import app.home2.TrackWorkoutLambda
import shared.trackEvent

// id 0: active rest card pressed, 1: workout card pressed, any other: start workout pressed.
class WorkoutActionReference(val id: Int, private val receiver: DashboardViewModel) : (Any, ContentModel) -> Unit {

    override operator fun invoke(workout: Any, source: ContentModel) {

        when (id) {
            0 -> {
                // For id 0 the first argument must be the active rest id as a String. Other ids
                // expect a Workout, and any other type throws ClassCastException.
                val activeRestId = workout as String
                val emitEvent: ActiveRestCardPressed = ActiveRestCardPressed.activeRestCardPressed
                trackEvent(receiver.analytics, emitEvent, RestEventTracker(activeRestId, source, 1))
            }

            // Card presses pass trackerIndex 1 and start presses pass 0, together with their own
            // event.
            1 -> handleWorkout(
                workout = workout as Workout, source = source, event = WorkoutCardPressedEvent, trackerIndex = 1,
            )

            else -> handleWorkout(
                workout = workout as Workout, source = source, event = StartWorkoutPressedEvent, trackerIndex = 0,
            )
        }
    }

    private fun handleWorkout(workout: Workout, event: AnalyticsEvent, source: ContentModel, trackerIndex: Int) {
        // The completion status comes from the workout's isCompleted flag. It goes to the tracker
        // together with the source and trackerIndex.
        val workoutState = if (workout.isCompleted) CompletionStatus.Completed else CompletionStatus.NotCompleted
        trackEvent(receiver.analytics, event, TrackWorkoutLambda(workout, workoutState, source, trackerIndex))
    }
}
