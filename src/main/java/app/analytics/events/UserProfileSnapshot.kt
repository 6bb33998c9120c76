package app.analytics.events

import analytics.events.TrackedEvent

/**
 * The plan settings as they were and as they are after a save (app.profile.tracking.LoadAndReportPlan): a
 * home user's training days, workout types, focus workout types and fitness level; any other user's training
 * days, workout types, goal, plan type, cycle and period lengths. What a user's category does not report
 * stays null and is left out.
 */
data class UserProfileSnapshot(
    val trainingDaysOld: List<String>? = null,
    val trainingDaysNew: List<String>? = null,
    val workoutTypesOld: List<String>? = null,
    val workoutTypesNew: List<String>? = null,
    val focusWorkoutTypesOld: String? = null,
    val focusWorkoutTypesNew: String? = null,
    val fitnessLevelOld: String? = null,
    val fitnessLevelNew: String? = null,
    val goalOld: String? = null,
    val goalNew: String? = null,
    val belreBexOld: String? = null,
    val belreBexNew: String? = null,
    val previousCycleDurationValue: Int? = null,
    val cycleDurationValue: Int? = null,
    val previousPeriodsDurationValue: Int? = null,
    val periodsDuration: Int? = null,
) : TrackedEvent(
    "userProfileSnapshot"
) {

    private val properties = paramsOf(
        "trainingDaysOld" to trainingDaysOld,
        "trainingDaysNew" to trainingDaysNew,
        "workoutTypesOld" to workoutTypesOld,
        "workoutTypesNew" to workoutTypesNew,
        "focusWorkoutTypesOld" to focusWorkoutTypesOld,
        "focusWorkoutTypesNew" to focusWorkoutTypesNew,
        "fitnessLevelOld" to fitnessLevelOld,
        "fitnessLevelNew" to fitnessLevelNew,
        "goalOld" to goalOld,
        "goalNew" to goalNew,
        "belreBexOld" to belreBexOld,
        "belreBexNew" to belreBexNew,
        "previousCycleDurationValue" to previousCycleDurationValue,
        "cycleDurationValue" to cycleDurationValue,
        "previousPeriodsDurationValue" to previousPeriodsDurationValue,
        "periodsDuration" to periodsDuration,
    )

    override fun getParams(): Map<String?, Any?> = properties
}
