package app.ratereview

import review.ReviewRepository

/**
 * The app launches counted so far for the launch prompt (LaunchReviewPromptUseCase's
 * GetLaunchCountForReviewUseCase, as app.di builds it).
 */
class ReviewPromptDismiss(val reviewRepository: ReviewRepository) {
    suspend operator fun invoke(): Int = reviewRepository.getLaunchKeyForReview()
}
