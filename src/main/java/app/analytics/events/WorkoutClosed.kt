/*
 * Tracked event named workoutClosed whose constructor values, including percentage finished,
 * current exercise and close reason, become its parameter map.
 */
package app.analytics.events

import analytics.events.TrackedEvent

data class WorkoutClosed(
    val workoutId: String,
    val workoutType: String?,
    val workoutName: String?,
    val workoutDifficulty: String?,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?,
    val exercise: String?,
    val percentFinished: String,
    val timeInWorkout: Long,
    val timeInWorkoutPerc: Int,
    val reason: String?,
    val calories: Int?,
    val timeWorkoutCard: Int?,
    val equipment: List<String>?,
    val muscleGroup: String?,
) : TrackedEvent(
    "workoutClosed"
) {

    /**
     * Built once when the instance is created, with keys matching the property names; nullable
     * fields are handed to paramsOf as they are, so no key is dropped here.
     */
    private val properties = paramsOf(
        "workoutId" to workoutId,
        "workoutType" to workoutType,
        "workoutName" to workoutName,
        "workoutDifficulty" to workoutDifficulty,
        "progressiveOverloadId" to progressiveOverloadId,
        "progressiveOverloadName" to progressiveOverloadName,
        "exercise" to exercise,
        "percentFinished" to percentFinished,
        "timeInWorkout" to timeInWorkout,
        "timeInWorkoutPerc" to timeInWorkoutPerc,
        "reason" to reason,
        "calories" to calories,
        "timeWorkoutCard" to timeWorkoutCard,
        "equipment" to equipment,
        "muscleGroup" to muscleGroup,
    )

    /**
     * Returns the same precomputed map on every call rather than rebuilding it, so repeated reads
     * see identical values.
     */
    override fun getParams(): Map<String?, Any?> = properties
}
