package reviewdata

import app.config.remote.ConfigProvider
import app.prefs.PreferenceStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import review.ReviewRepository

/**
 * The in-app review state, kept in the "reviewSettings" preferences: how many launches, finished
 * quizzes and completed workouts have been counted for the rate-us prompt. The rate-us flags are
 * read from the app's config store ([configRepository]), the rating threshold from [remoteConfig].
 */
class ReviewDataSource(
    private val reviewSettings: PreferenceStore,
    val configRepository: ConfigProvider,
    val remoteConfig: FirebaseRemoteConfig,
) : ReviewRepository {
    override suspend fun getLaunchKeyForReview(): Int = reviewSettings.getIntOrNull(LAUNCH_KEY) ?: 0

    override suspend fun getQuizKeyForReview(): Int = reviewSettings.getIntOrNull(QUIZ_KEY) ?: 0

    override suspend fun getWorkoutCompleteKeyForReview(): Int = reviewSettings.getIntOrNull(WORKOUT_COMPLETE_KEY) ?: 0

    override suspend fun setLaunchKeyForReview(key: Int) = reviewSettings.putInt2(key, LAUNCH_KEY)

    override suspend fun setQuizKeyForReview(key: Int) = reviewSettings.putInt2(key, QUIZ_KEY)

    override suspend fun setWorkoutCompleteKeyForReview(key: Int) = reviewSettings.putInt2(key, WORKOUT_COMPLETE_KEY)

    private companion object {
        const val LAUNCH_KEY = "LAUNCH_KEY_FOR_REVIEW"
        const val QUIZ_KEY = "QUIZ_KEY_FOR_REVIEW"
        const val WORKOUT_COMPLETE_KEY = "WORKOUT_COMPLETE_KEY_FOR_REVIEW"
    }
}
