/*
 * Fills an analytics map for workout start or workout card presses, with kind picking the required
 * event type; both paths write the same six fields through one map extension that reads the
 * workout, cart view model, workout state and source.
 */
package app.analytics3

import app.analytics.events.EventSource
import app.analytics.events.StartWorkoutPressedEvent
import app.analytics.events.WorkoutCardPressedEvent
import app.analytics.events.WorkoutState
import app.workout5.Workout

class WorkoutEventTracker(
    @JvmField val workout: Workout,
    @JvmField val cartViewModel: CartViewModel,
    @JvmField val workoutState: WorkoutState,
    @JvmField val source: EventSource,
    @JvmField val kind: Int,
) : Function2<MutableMap<String, Any?>, Any, Unit> {
    override fun invoke(dst: MutableMap<String, Any?>, event: Any) {
        // Kind 0 requires StartWorkoutPressedEvent and any other kind WorkoutCardPressedEvent, so
        // a mismatched event throws ClassCastException before anything is written.
        when (kind) {
            0 -> {
                event as StartWorkoutPressedEvent
                dst.registerWorkoutCard()
            }
            else -> {
                event as WorkoutCardPressedEvent
                dst.registerWorkoutCard()
            }
        }
    }

    private fun MutableMap<String, Any?>.registerWorkoutCard() {
        put("workoutId", workout.id)
        put("workoutType", workout.type.analyticName)
        put("workoutDayType", cartViewModel.workoutDayType(workout).name)
        put("todayWorkoutType", cartViewModel.todayWorkoutType())
        put("state", workoutState.currentState)
        put("source", source.name)
    }
}
