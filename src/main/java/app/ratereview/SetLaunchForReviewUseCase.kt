/*
 * Stores the given launch count for the review prompt through ReviewRepository.
 */
package app.ratereview

import review.ReviewRepository

class SetLaunchForReviewUseCase(
    private val reviewRepository: ReviewRepository,
) {
    suspend operator fun invoke(key: Int) {
        reviewRepository.setLaunchKeyForReview(key = key)
    }
}
