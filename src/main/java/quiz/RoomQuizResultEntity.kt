/*
 * Holds one quiz result: a numeric id and its result string.
 */
package quiz

data class RoomQuizResultEntity(
    val id: Long,
    val quizResultJson: String,
)
