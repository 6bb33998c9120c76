package app.home.today

import app.workout.play.WorkoutPlayInfoSource
import repositories.QualityRepository

/**
 * Fetches workout [workoutId]'s play info before it opens, through the play info repository the
 * GetWorkoutPlayInfoById use case holds (app.quality.QualityRepositoryHolder's invoke reads it the same way).
 */
internal suspend fun QualityRepository.syncWorkout(workoutId: String) {
    (this as WorkoutPlayInfoSource).getWorkoutPlayInfo(workoutId)
}
