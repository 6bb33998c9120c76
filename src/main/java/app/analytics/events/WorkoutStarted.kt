/*
 * Describes the start of a workout under the name workoutStarted. It records which workout it was,
 * where it was launched from, and card details such as calories, card time, equipment and muscle
 * group.
 */
package app.analytics.events

import analytics.TrackedEvent

data class WorkoutStarted(
    val workoutId: String, val workoutType: String?, val workoutName: String?,
    val source: String, val workoutDifficulty: String?,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?,
    val calories: Int?, val timeWorkoutCard: Int?,
    val equipment: List<String>?, val muscleGroup: String?,
) : TrackedEvent("workoutStarted") {

    /**
     * Built in the constructor, so every copy() builds a fresh map from its own values. Only
     * workoutId and source are non-null.
     */
    override val parameters: Map<String, Any?> = TrackedEvent.paramsOf(
        "workoutId" to workoutId,
        "workoutType" to workoutType,
        "workoutName" to workoutName,
        "source" to source,
        "workoutDifficulty" to workoutDifficulty,
        "progressiveOverloadId" to progressiveOverloadId,
        "progressiveOverloadName" to progressiveOverloadName,
        "calories" to calories,
        "timeWorkoutCard" to timeWorkoutCard,
        "equipment" to equipment,
        "muscleGroup" to muscleGroup,
    )

}
