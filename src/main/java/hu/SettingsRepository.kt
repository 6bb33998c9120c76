package hu

import app.token2.SettingsSource

/**
 * Local source of workout play info, backed by [workoutPlayInfoDao].
 */
class SettingsRepository(
    private val workoutPlayInfoDao: SettingsSource,
) : RemoteSource
