/*
 * Wraps a reference to one of two CartViewModel press callbacks and turns each call into an
 * analytics event sent through the view model's logger. The kind given at construction fixes the
 * reported name and signature: kind 1 selects onStartWorkoutPressed and any other kind selects
 * onWorkoutCardPressed. The same kind later chooses which event is tracked. invoke casts its three
 * untyped arguments and forwards them to dispatchWorkoutPress, which builds the tracker and calls
 * trackEvent.
 */
package app.mealplan2

import common.CongratsScreenKt
import app.analytics.events.StartWorkoutPressedEvent
import app.analytics.events.WorkoutCardPressedEvent
import events.WorkoutSource
import events.WorkoutState
import lambda.TriFunction
import app.workout5.Workout
import app.analytics3.CartViewModel
import app.analytics3.WorkoutEventTracker

/**
 * Bound function reference for the workout card press (kind 0) and the
 * start-workout press (kind 1).
 */
class WorkoutPressHandler(
    val kind: Int,
    receiver: CartViewModel,
) : kotlin.jvm.internal.FunctionReferenceImpl(
    3,
    receiver,
    CartViewModel::class.java,
    if (kind != 1) "onWorkoutCardPressed" else "onStartWorkoutPressed",
    if (kind != 1) {
        "onWorkoutCardPressed(Lapp/sylalio/feature/workout/domain/model/Workout;Lapp/sylalio/android/analytics/events/WorkoutState;Lapp/sylalio/android/analytics/events/EntrySource\$WorkoutSource;)V"
    } else {
        "onStartWorkoutPressed(Lapp/sylalio/feature/workout/domain/model/Workout;Lapp/sylalio/android/analytics/events/WorkoutState;Lapp/sylalio/android/analytics/events/EntrySource\$WorkoutSource;)V"
    },
    0,
), TriFunction {

    // Both branches do the same casts and call, so an argument of the wrong type fails with
    // ClassCastException before any event is sent.
    override fun invoke(workout: Any?, state: Any?, source: Any?): Any? {
        when (kind) {
            0 -> {
                dispatchWorkoutPress(workout as Workout, state as WorkoutState, source as WorkoutSource)
                return Unit
            }
            else -> {
                dispatchWorkoutPress(workout as Workout, state as WorkoutState, source as WorkoutSource)
                return Unit
            }
        }
    }

    fun dispatchWorkoutPress(
        workout: Workout,
        state: WorkoutState,
        entrySource: WorkoutSource,
    ) {
        when (kind) {
            0 -> {
                val vm = receiver as CartViewModel
                val event = WorkoutCardPressedEvent
                // The tracker receives the workout, the view model, the state and the source, plus
                // the tag 0 used for the card press.
                val tracker = WorkoutEventTracker(workout, vm, state, entrySource, 0)
                CongratsScreenKt.trackEvent(vm.logger, event, tracker)
                return
            }

            else -> {
                val vm = receiver as CartViewModel
                val event = StartWorkoutPressedEvent
                // Every kind other than 0 reports StartWorkoutPressedEvent with a tracker tagged
                // 1.
                val tracker = WorkoutEventTracker(workout, vm, state, entrySource, 1)
                CongratsScreenKt.trackEvent(vm.logger, event, tracker)
                return
            }
        }
    }
}
