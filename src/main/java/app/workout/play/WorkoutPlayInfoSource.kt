package app.workout.play

import fitness.collect.WorkoutApiClient
import repositories.QualityRepository
import s3.InboxEvent
import workout.WorkoutPlayInfo

/**
 * The repository of the player's GetWorkoutPlayInfoById use case (app.quality.QualityHistoryRepositoryHolder):
 * a workout's play info from fitness-plan/workout/{id}, mapped as hu.FeatureRepository maps it (s3.InboxEvent),
 * each time code ending where the next one starts and the last with the video.
 */
class WorkoutPlayInfoSource(private val api: WorkoutApiClient) : QualityRepository {
    suspend fun getWorkoutPlayInfo(workoutId: String): WorkoutPlayInfo = InboxEvent.from(api.fetchPlayInfo(workoutId))
}
