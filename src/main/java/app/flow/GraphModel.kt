package app.flow

import app.screen2.QuestionModel

/**
 * A graph of a project (a plan file's, or a quiz file's: the quiz engine's screens, app.screen2.ScreenModel, are
 * its screens): its [name], [id] and its [screens], in their order.
 */
data class GraphModel(
    val name: String,
    val id: String,
    val screens: List<QuestionModel>,
)
