/*
 * Settings for the progress loop: a duration in milliseconds, an inclusive min..max step range,
 * and the reviews.
 */
package app.quiz.summary

data class ProgressContent(
    val description: String?,
    val duration: Long = 4000,
    val min: Int = 0,
    val max: Int = 100,
    val reviews: List<ReviewItem>
)
