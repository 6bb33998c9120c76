package app.ratereview

import review.ReviewRepository

/**
 * Holds the review repository for logging review events.
 */
class ReviewEventLogger(val reviewRepository: ReviewRepository)
