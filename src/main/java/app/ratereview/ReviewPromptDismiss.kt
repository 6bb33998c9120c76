package app.ratereview

import review.ReviewRepository

/**
 * Holds the review repository for dismissing the review prompt.
 */
class ReviewPromptDismiss(val reviewRepository: ReviewRepository)
