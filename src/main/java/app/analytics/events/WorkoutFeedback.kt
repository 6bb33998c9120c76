/*
 * Base for workout feedback events. Each subclass passes its own event name, and the shared
 * workout fields plus the rating and text go under fixed keys.
 */
package app.analytics.events

import analytics.TrackedEvent

abstract class WorkoutFeedback(
    eventName: String,
    workoutId: String?, workoutType: String?, workoutName: String?, workoutDifficulty: String?,
    progressiveOverloadId: String?,
    progressiveOverloadName: String?,
    rate: Int, text: String?,
) : TrackedEvent(eventName) {

    /**
     * Built once at construction; rate is the only value that can never be null.
     */
    override val parameters: Map<String, Any?> = TrackedEvent.paramsOf(
        "workoutId" to workoutId,
        "workoutType" to workoutType,
        "workoutName" to workoutName,
        "workoutDifficulty" to workoutDifficulty,
        "progressiveOverloadId" to progressiveOverloadId,
        "progressiveOverloadName" to progressiveOverloadName,
        "rate" to rate,
        "text" to text,
    )

}
