/*
 * Holds a quiz condition's id and name, tied to its quiz through quizId.
 */
package app.quiz.condition

data class ConditionModel(
    val id: String,
    val name: String,
    val quizId: String,
)
