package playinfo

import app.video.model.VideoEntity

/**
 * The stored play info of a workout (app.workout3.WorkoutPlayInfoRepository, over the Room tables
 * workout_play_info and workout_time_code).
 */
interface SettingsSource {
    suspend fun getWorkoutPlayInfo(workoutId: String): VideoEntity
}
