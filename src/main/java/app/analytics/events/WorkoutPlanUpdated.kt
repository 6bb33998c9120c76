/*
 * Reports a change to a workout plan under the fixed name workoutPlanUpdated. Each setting arrives
 * as an old and new pair, so both values sit side by side in one event. The class is abstract and
 * names the event itself, so subclasses supply only values. Every argument may be null.
 */
package app.analytics.events

import analytics.TrackedEvent

abstract class WorkoutPlanUpdated(
    trainingDaysOld: ArrayList<Int>?, trainingDaysNew: ArrayList<Int>?,
    workoutTypesOld: ArrayList<String>?, workoutTypesNew: ArrayList<String>?,
    focusWorkoutTypesOld: List<String>?, focusWorkoutTypesNew: List<String>?,
    goalOld: String?, goalNew: String?,
    fitnessLevelOld: String?, fitnessLevelNew: String?,
    belreBexOld: String?, belreBexNew: String?,
    averageCycleDurationOld: Int?, averageCycleDurationNew: Int?,
    averagePeriodsDurationOld: Int?, averagePeriodsDurationNew: Int?,
) : TrackedEvent("workoutPlanUpdated") {

    /**
     * Keys match the constructor parameter names. ArrayList and List arguments are handed to
     * paramsOf the same way here. Goal comes before the focus types, unlike the constructor order.
     */
    override val parameters: Map<String, Any?> = TrackedEvent.paramsOf(
        "trainingDaysOld" to trainingDaysOld,
        "trainingDaysNew" to trainingDaysNew,
        "workoutTypesOld" to workoutTypesOld,
        "workoutTypesNew" to workoutTypesNew,
        "goalOld" to goalOld,
        "goalNew" to goalNew,
        "focusWorkoutTypesOld" to focusWorkoutTypesOld,
        "focusWorkoutTypesNew" to focusWorkoutTypesNew,
        "fitnessLevelOld" to fitnessLevelOld,
        "fitnessLevelNew" to fitnessLevelNew,
        "belreBexOld" to belreBexOld,
        "belreBexNew" to belreBexNew,
        "averageCycleDurationOld" to averageCycleDurationOld,
        "averageCycleDurationNew" to averageCycleDurationNew,
        "averagePeriodsDurationOld" to averagePeriodsDurationOld,
        "averagePeriodsDurationNew" to averagePeriodsDurationNew,
    )

}
