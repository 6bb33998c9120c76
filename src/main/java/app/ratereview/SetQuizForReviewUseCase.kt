/*
 * Stores the given quiz count for the review prompt through ReviewRepository.
 */
package app.ratereview

import review.ReviewRepository

class SetQuizForReviewUseCase(
    private val reviewRepository: ReviewRepository,
) {
    suspend operator fun invoke(key: Int) {
        reviewRepository.setQuizKeyForReview(key = key)
    }
}
