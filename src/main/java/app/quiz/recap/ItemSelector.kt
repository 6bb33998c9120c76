package app.quiz.recap

import app.quiz.summary.ReviewItem

/** The content type of a review in a lazy row: every review card is of one type. */
object ItemSelector : (ReviewItem) -> Any? {
    override fun invoke(item: ReviewItem): Any? = ReviewItem::class
}
