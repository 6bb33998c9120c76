/*
 * Saves a completed workout through the owner's use case, passing the workout details along and
 * formatting the fitness level into text only when one is given; a null level stays null.
 */
package app.workout

import app.workout5.FitnessLevel
import formatting.ListFormatter

class SaveWorkoutCoroutine(
    private val owner: WorkoutPlayViewModel,
    private val workoutId: String,
    private val workoutName: String?,
    private val workoutType: String?,
    private val fitnessLevel: FitnessLevel?,
    private val progressiveOverloadId: String?,
    private val progressiveOverloadName: String?
) {
    suspend operator fun invoke() {
        owner.saveCompletedWorkoutAndTryLaunchReviewUseCase.execute(
            workoutId,
            workoutName,
            workoutType,
            fitnessLevel?.let { ListFormatter.format(it) },
            progressiveOverloadId,
            progressiveOverloadName
        )
    }
}
