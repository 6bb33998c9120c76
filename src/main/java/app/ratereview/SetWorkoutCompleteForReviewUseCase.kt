/*
 * Stores the given completed-workout count for the review prompt through ReviewRepository.
 */
package app.ratereview

import review.ReviewRepository

class SetWorkoutCompleteForReviewUseCase(
    private val reviewRepository: ReviewRepository,
) {
    suspend operator fun invoke(key: Int) {
        reviewRepository.setWorkoutCompleteKeyForReview(key = key)
    }
}
