package app.quiz.data

import app.project.ProjectType
import app.screen2.ScreenModel
import h00.ActionModel

/** The screen a quiz starts on. */
data class QuizStart(val questionId: String)

/** A group of quiz screens. */
data class QuizSection(val questions: List<ScreenModel>)

/** A text shown while the result is prepared, in [order]. */
data class LoadingResponse(val order: Int, val text: String)

/** A default answer ([value]) of question [questionId]. */
data class QuizScore(val questionId: String, val value: String)

/**
 * A quiz file, parsed: its product [type] and [title], the screens by section, each screen's
 * actions and progress meta, the default answers and the screen it starts on.
 */
data class ProjectDetails(
    val type: ProjectType,
    val title: String,
    val start: QuizStart?,
    val sections: List<QuizSection>,
    val actions: Map<String, MutableList<ActionModel>>,
    val responseMeta: Map<String, ResponseMeta>,
    val responses: Map<String, LoadingResponse>,
    val scores: List<QuizScore>,
)
