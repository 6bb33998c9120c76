package app.ratereview

import review.ReviewRepository

/**
 * Holds the review repository for showing the review prompt.
 */
class ReviewPromptShow(val reviewRepository: ReviewRepository)
