/*
 * Turns a rate-us flow event into dashboard view-model state. A sourced workout event records a
 * rate-us-opened analytics event and sets planCategoryState to a DismissAction. A workout event
 * copies its fields into workoutState, and NativeState clears data through the review manager.
 * Both state-setting paths do nothing while their state is already non-null.
 */
package app.dashboard

import android.app.Activity
import app.analytics.events.FeedbackSource
import app.analytics.events.RateUsOpenedEvent
import n20.trackEvent
import qd.CustomWorkoutKind
import qd.DismissAction
import app.workout.source.SourcedWorkout
import app.workout.source.Workout
import app.workout.source.WorkoutSourceType
import app.activity.DataResetHandler
import app.workout.source.CustomAndNativeWorkout
import app.workout.source.CustomWorkout
import app.workout.source.NativeState
import app.workout.source.RateUsFlowEvent
import app.workout.source.WorkoutOrigin
import td.WorkoutState

class ActivityEventHandlerCoroutine(
    private val owner: DashboardViewModel,
    private val activity: Activity
) {
    suspend fun invoke(event: RateUsFlowEvent) {
        if (event is SourcedWorkout) {
            // A pending plan-category value makes the whole event a no-op, so later sourced events
            // are dropped until the state is null again.
            if (owner.planCategoryState.value != null) return
            val source = when (event.source) {
                WorkoutSourceType.OnboardingFinished -> FeedbackSource.OnboardingFinished
                WorkoutSourceType.Home -> FeedbackSource.Home
                WorkoutSourceType.WorkoutFinished -> FeedbackSource.WorkoutFinished
            }
            // Only the two custom subtypes have a kind; any other sourced subtype throws.
            val flowType = when (event) {
                is CustomWorkout -> CustomWorkoutKind.ONLY_CUSTOM
                is CustomAndNativeWorkout -> CustomWorkoutKind.CUSTOM_AND_NATIVE
                else -> throw NoWhenBranchMatchedException()
            }

            // Type 0 makes the writer read the key from RateUsOpenedEvent, and the tracking runs
            // before the state changes.
            owner.analytics.trackEvent(RateUsOpenedEvent, TrackEventMapWriter(source, 0))
            owner.planCategoryState.value = DismissAction(source, flowType)
        } else if (event is Workout) {
            if (owner.workoutState.value != null) return
            owner.workoutState.value = (WorkoutState(
                event.workoutId,
                event.workoutType,
                event.workoutName,
                event.fitnessLevel,
                event.progressiveOverloadId,
                event.progressiveOverloadName
            ))
        } else if (event == NativeState.INSTANCE) {
            (owner.reviewManager as DataResetHandler).clearAll(activity)
        } else throw NoWhenBranchMatchedException()
    }
}
