package app.ui.home

import app.analytics3.RestEventTracker
import app.analytics.tracking.AnalyticsEvent
import app.analytics.events.ActiveRestCardPressed
import app.sylalio.android.analytics.events.CompletionStatus
import app.sylalio.android.analytics.events.EntrySource
import app.analytics.events.StartWorkoutPressedEvent
import app.analytics.events.WorkoutCardPressedEvent
import app.workout5.Workout
import app.home2.DashboardViewModel
import app.home2.TrackWorkoutLambda
import app.paywall.ui.trackEvent

// id 0: active rest card pressed, 1: workout card pressed, any other: start workout pressed.
class WorkoutActionReference(val id: Int, private val receiver: DashboardViewModel) : (Any, EntrySource.WorkoutSource) -> Unit {

    override operator fun invoke(workout: Any, source: EntrySource.WorkoutSource) {

        when (id) {
            0 -> {
                // Id 0 needs a String active rest id; any other argument type throws
                // ClassCastException.
                val activeRestId = workout as String
                val emitEvent: ActiveRestCardPressed = ActiveRestCardPressed
                trackEvent(receiver.analytics, emitEvent, RestEventTracker(activeRestId, source, 1))
            }

            // Ids other than 0 need a Workout, otherwise the cast throws.
            1 -> handleWorkout(
                workout = workout as Workout, source = source, event = WorkoutCardPressedEvent, trackerIndex = 1,
            )

            else -> handleWorkout(
                workout = workout as Workout, source = source, event = StartWorkoutPressedEvent, trackerIndex = 0,
            )
        }
    }

    private fun handleWorkout(workout: Workout, event: AnalyticsEvent, source: EntrySource.WorkoutSource, trackerIndex: Int) {
        // Completion is read when the card is pressed and sent with the event.
        val workoutState = if (workout.isCompleted) CompletionStatus.Completed else CompletionStatus.NotCompleted
        trackEvent(receiver.analytics, event, TrackWorkoutLambda(workout, workoutState, source, trackerIndex))
    }
}
