package app.ratereview

import review.ReviewRepository

/**
 * Holds the review repository for review prompt state.
 */
class ReviewStateStore(val reviewRepository: ReviewRepository)
