package app.ratereview

import app.config.remote.ConfigRepositoryImpl
import review.ReviewRepository
import reviewdata.ReviewDataSource

/**
 * Whether the config enables the custom rate-us popup on the second launch
 * (LaunchReviewPromptUseCase's IsCustomRateUsSecondLaunchEnabled, as app.di builds it).
 */
class ReviewEventLogger(val reviewRepository: ReviewRepository) {
    operator fun invoke(): Boolean =
        ((reviewRepository as ReviewDataSource).configRepository as ConfigRepositoryImpl).configLocalDataSource.settings.getBoolean("ANDROID_RATE_US_SECOND_LAUNCH", false)
}
