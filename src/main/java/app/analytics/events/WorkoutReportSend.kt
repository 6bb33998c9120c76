/*
 * Records a written report about a workout under the name workoutReportSend. Its data class fields
 * give equality and copy.
 */
package app.analytics.events

import analytics.TrackedEvent

data class WorkoutReportSend(
    val userId: String?,
    val workoutId: String, val workoutType: String?, val workoutName: String?,
    val workoutDifficulty: String?,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?,
    val reportText: String,
) : TrackedEvent("workoutReportSend") {

    /**
     * Only workoutId and reportText are non-null. Because parameters is declared in the body, it
     * is left out of the generated equals, hashCode and toString.
     */
    override val parameters: Map<String, Any?> = TrackedEvent.paramsOf(
        "userId" to userId,
        "workoutId" to workoutId,
        "workoutType" to workoutType,
        "workoutName" to workoutName,
        "workoutDifficulty" to workoutDifficulty,
        "progressiveOverloadId" to progressiveOverloadId,
        "progressiveOverloadName" to progressiveOverloadName,
        "reportText" to reportText,
    )

}
