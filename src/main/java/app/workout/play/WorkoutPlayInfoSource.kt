package app.workout.play

import fitness.collect.WorkoutApiClient
import repositories.QualityRepository
import workout.TimeCode
import workout.WorkoutPlayInfo

/**
 * The repository of the player's GetWorkoutPlayInfoById use case (app.quality.QualityHistoryRepositoryHolder):
 * a workout's play info from fitness-plan/workout/{id}, each time code ending where the next one
 * starts and the last with the video, as app.flow.replay.WorkoutRepository reads it back.
 */
class WorkoutPlayInfoSource(private val api: WorkoutApiClient) : QualityRepository {
    suspend fun getWorkoutPlayInfo(workoutId: String): WorkoutPlayInfo {
        val info = api.fetchPlayInfo(workoutId)
        val codes = info.timeCodes.orEmpty()
        val timeCodes = codes.mapIndexed { index, code ->
            val end = codes.getOrNull(index + 1)?.let { it.timePointInMilliseconds - 1 } ?: info.durationInMilliseconds
            TimeCode(code.name, TimeCodeType.valueOf(code.type.name), end, code.timePointInMilliseconds)
        }
        return WorkoutPlayInfo(info.durationInMilliseconds, info.id, timeCodes, info.videoUrl)
    }
}
