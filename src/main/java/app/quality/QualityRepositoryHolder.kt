package app.quality

import repositories.QualityRepository

/**
 * Wraps a QualityRepository so it can be injected as its own distinct type.
 */
class QualityRepositoryHolder(

    val repository: QualityRepository
) {

    /** The workout's play info by its id (app.home.HomeViewModel opens a workout with it); the repository is WorkoutPlayInfoSource. */
    suspend operator fun invoke(workoutId: String) =
        (repository as app.workout.play.WorkoutPlayInfoSource).getWorkoutPlayInfo(workoutId)
}
