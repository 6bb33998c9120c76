package app.ratereview

import review.ReviewRepository
import reviewdata.ReviewDataSource

class ReviewRatingThresholdCheck(val reviewRepository: ReviewRepository) {
    /**
     * True only when the remote review_rating is at least 5.
     */
    suspend operator fun invoke(): Boolean {
        val reviewRating = (reviewRepository as ReviewDataSource).remoteConfig.getLong("review_rating")
        return reviewRating >= 5
    }

    /** [invoke] under the name its compiled frame, SendState, re-enters it by. */
    suspend fun hasHighRating(): Boolean = invoke()
}
