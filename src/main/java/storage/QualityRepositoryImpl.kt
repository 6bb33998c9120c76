package storage

import app.model7.DimensionPair
import app.workout.diagram.CardPoints
import app.workout.diagram.CoordinationProgress
import app.workout.diagram.EnduranceProgress
import app.workout.diagram.FlexibilityProgress
import app.workout.diagram.StrengthProgress
import fitness.collect.WorkoutApiClient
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
        api.completeWorkout(workoutId).plan4qPoints.toCardPoints()

    // Dimensions hold the API's points in element order: strength, flexibility, endurance, coordination.
    private fun DimensionPair.toCardPoints() = CardPoints(
        StrengthProgress(first.width, second.width),
        EnduranceProgress(first.depth, second.depth),
        CoordinationProgress(first.margin, second.margin),
        FlexibilityProgress(first.height, second.height),
    )
}
