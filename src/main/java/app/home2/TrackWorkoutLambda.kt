/*
 * Writes a fixed set of workout analytics parameters into the map passed as the first argument. It
 * uses the workout, state and source captured at construction, ignores the second argument and
 * always returns Unit.
 */
package app.home2

import app.analytics.events.EventSource as TrackingSource
import app.analytics.events.WorkoutState
import app.workout5.Workout

class TrackWorkoutLambda(
    val workout: Workout,
    val states: WorkoutState,
    val source: TrackingSource,
    val arity: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Start-button and workout-card events record the same workout parameters.
        when (arity) {
            0 -> putWorkoutParams(p1 as MutableMap<String, Any?>)
            else -> putWorkoutParams(p1 as MutableMap<String, Any?>)
        }
        return Unit
    }

    /**
     * Overwrites any existing values under these keys. The workout type's analytic name is written
     * under two keys.
     */
    private fun putWorkoutParams(map: MutableMap<String, Any?>) {
        val type = workout.type
        map["workoutId"] = workout.id
        map["workoutType"] = type.analyticName
        map["workoutDayType"] = "todayWorkout"
        map["todayWorkoutType"] = type.analyticName
        map["state"] = states.name
        map["source"] = source.name
    }
}
