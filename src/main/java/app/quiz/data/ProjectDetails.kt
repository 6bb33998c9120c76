package app.quiz.data

import app.graph.GraphInfoSerializableModel
import app.project.ProjectType
import app.screen2.ScreenModel
import h00.ActionModel

/** The screen a quiz starts on. */
data class QuizStart(val questionId: String)

/** A group of quiz screens. */
data class QuizSection(val questions: List<ScreenModel>)

/** A default answer ([value]) of question [questionId]. */
data class QuizScore(val questionId: String, val value: String)

/**
 * The quiz's data: a quiz file, parsed: its product [type] (the file's theme) and [title] (its name), the screens by
 * section (its graphs), each screen's actions and place ([responseMeta]: graph and index), each
 * graph's order and size ([responses]: the graphs' info), the default answers ([scores]) and the
 * screen it starts on.
 */
data class QuizData(
    val type: ProjectType,
    val title: String,
    val start: QuizStart?,
    val sections: List<QuizSection>,
    val actions: Map<String, MutableList<ActionModel>>,
    val responseMeta: Map<String, ResponseMeta>,
    val responses: Map<String, GraphInfoSerializableModel>,
    val scores: List<QuizScore>,
)

/** The quiz's data by the name the quiz screens and the parser give it. */
typealias ProjectDetails = QuizData
