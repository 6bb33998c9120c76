package app.ratereview

import review.ReviewRepository

/**
 * The completed workouts counted so far for the workout prompt (WorkoutReviewPromptUseCase's
 * GetCompletedWorkoutsCountForReviewUseCase, as app.di builds it).
 */
class ReviewStateUseCase(
    private val reviewRepository: ReviewRepository,
) {
    suspend operator fun invoke(): Int = reviewRepository.getWorkoutCompleteKeyForReview()
}
