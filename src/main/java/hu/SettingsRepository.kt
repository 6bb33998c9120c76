package hu

import app.token2.SettingsSource
import app.workout3.WorkoutPlayInfoRepository

/**
 * Local source of workout play info, backed by [workoutPlayInfoDao].
 */
class SettingsRepository(
    private val workoutPlayInfoDao: SettingsSource,
) : RemoteSource {
    /** The stored play info (its Room DAOs), which app.flow.replay.WorkoutRepository replaces and reads back. */
    val playInfoRepository: WorkoutPlayInfoRepository get() = workoutPlayInfoDao as WorkoutPlayInfoRepository
}
