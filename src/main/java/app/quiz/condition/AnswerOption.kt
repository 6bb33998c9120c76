package app.quiz.condition

/** An option of a quiz question: its [id] and the [text] it stands for (a picker's value). */
data class AnswerOption(
    val id: String,
    val text: String,
)
