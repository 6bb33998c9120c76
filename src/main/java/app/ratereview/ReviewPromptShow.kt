package app.ratereview

import review.ReviewRepository

/**
 * The finished quizzes counted so far for the quiz prompt (QuizReviewPromptUseCase's
 * GetQuizCountForReviewUseCase, as app.di builds it).
 */
class ReviewPromptShow(val reviewRepository: ReviewRepository) {
    suspend operator fun invoke(): Int = reviewRepository.getQuizKeyForReview()
}
