package app.ratereview

import review.ReviewRepository

/**
 * Holds the review repository for tracking review requests.
 */
class ReviewRequestTracker(val reviewRepository: ReviewRepository)
