package app.answer

/** One of a project's cycle phases, as an option: its [id], [title] and [description]. */
data class AnswerOption(
    val id: String,
    val title: String,
    val description: String,
)
