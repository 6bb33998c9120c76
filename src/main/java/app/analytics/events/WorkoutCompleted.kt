/*
 * Tracked event named workoutCompleted carrying the workoutClosed fields except exercise,
 * percentFinished and reason, exposed as its parameter map.
 */
package app.analytics.events

import analytics.events.TrackedEvent

data class WorkoutCompleted(
    val workoutId: String,
    val workoutType: String?,
    val workoutName: String?,
    val workoutDifficulty: String?,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?,
    val timeInWorkout: Long,
    val timeInWorkoutPerc: Int,
    val calories: Int?,
    val timeWorkoutCard: Int?,
    val equipment: List<String>?,
    val muscleGroup: String?,
) : TrackedEvent(
    "workoutCompleted"
) {

    /**
     * Computed once at construction, so an instance made by copy() gets its own map built from its
     * own values.
     */
    private val properties = paramsOf(
        "workoutId" to workoutId,
        "workoutType" to workoutType,
        "workoutName" to workoutName,
        "workoutDifficulty" to workoutDifficulty,
        "progressiveOverloadId" to progressiveOverloadId,
        "progressiveOverloadName" to progressiveOverloadName,
        "timeInWorkout" to timeInWorkout,
        "timeInWorkoutPerc" to timeInWorkoutPerc,
        "calories" to calories,
        "timeWorkoutCard" to timeWorkoutCard,
        "equipment" to equipment,
        "muscleGroup" to muscleGroup,
    )

    /**
     * Hands back the stored map without rebuilding it.
     */
    override fun getParams(): Map<String?, Any?> = properties
}
