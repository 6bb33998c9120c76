package app.flow

import app.screen2.QuestionModel

/** A graph of a plan file's project: its [name], [id] and its [screens], in their order. */
data class GraphModel(
    val name: String,
    val id: String,
    val screens: List<QuestionModel>,
)
