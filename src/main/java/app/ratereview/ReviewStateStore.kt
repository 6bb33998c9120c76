package app.ratereview

import app.config.remote.ConfigRepositoryImpl
import review.ReviewRepository
import reviewdata.ReviewDataSource

/**
 * Whether the config enables the custom rate-us popup after the first finished workout
 * (WorkoutReviewPromptUseCase's IsCustomRateUsWorkoutEnabled, as app.di builds it).
 */
class ReviewStateStore(val reviewRepository: ReviewRepository) {
    operator fun invoke(): Boolean =
        ((reviewRepository as ReviewDataSource).configRepository as ConfigRepositoryImpl).configLocalDataSource.settings.getBoolean("ANDROID_RATE_US_WORKOUT", false)
}
