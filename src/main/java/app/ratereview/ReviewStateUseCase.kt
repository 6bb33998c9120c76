package app.ratereview

import review.ReviewRepository

/**
 * Holds the review repository only; it declares no members of its own.
 */
class ReviewStateUseCase(
    private val reviewRepository: ReviewRepository,
)
