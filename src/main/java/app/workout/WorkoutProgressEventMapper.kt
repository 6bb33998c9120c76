/*
 * Fills the parameters of a close-button analytics event. It adds the workout id, the optional
 * type, exercise name and workout name, and the finished share converted by the owner's
 * percentToRange.
 */
package app.workout

import app.analytics.events.WorkoutCloseButtonPressed
import player.ExerciseInfo

class WorkoutProgressEventMapper(
    private val workoutId: String,
    private val workoutType: String?,
    private val exerciseInfo: ExerciseInfo?,
    private val workoutName: String?,
    private val owner: WorkoutPlayViewModel,
    private val percentFinished: Float,
): Function2<MutableMap<String, Any>, WorkoutCloseButtonPressed, Unit>{
    override fun invoke(map: MutableMap<String, Any>, event: WorkoutCloseButtonPressed) {
        map["workoutId"] = workoutId
        workoutType?.let { type -> map["workoutType"] = type }
        // No exercise key is added when there is no exercise, no time code, or no name.
        exerciseInfo?.timeCode?.name?.let { map["exercise"] = it }
        workoutName?.let { name -> map["workoutName"] = name }
        map["percentFinished"] = owner.percentToRange(percentFinished)
    }
}
