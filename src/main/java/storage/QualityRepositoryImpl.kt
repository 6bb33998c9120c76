package storage

import app.workout.diagram.CardPoints
import fitness.collect.WorkoutApiClient
import pointsmapping.toQualityPoints
import repositories.QualityRepository

/**
 * The workouts' repository that app.quality.CycleQualityUpdater completes a workout through: its
 * [remote] source is the backend.
 */
class QualityRepositoryImpl(val remote: WorkoutRemoteDataSource) : QualityRepository

/** The backend side of [QualityRepositoryImpl]. */
class WorkoutRemoteDataSource(private val api: WorkoutApiClient) {
    /**
     * Sends [workoutId] as completed (fitness-plan/workout/{id}/complete) and returns the plan's
     * quality points, earned of possible, with it counted.
     */
    suspend fun loadCardPoints(workoutId: String): CardPoints =
        api.completeWorkout(workoutId).plan4qPoints.toQualityPoints()
}
