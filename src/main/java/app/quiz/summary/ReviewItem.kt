/*
 * A name and text pair; LazyRowContent draws one card per item.
 */
package app.quiz.summary

data class ReviewItem(
    val name: String,
    val text: String
)
