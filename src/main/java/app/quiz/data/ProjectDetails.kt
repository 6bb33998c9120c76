package app.quiz.data

import app.answer.AnswerOption
import app.component.ComponentModel
import app.flow.GraphModel
import app.graph.GraphInfoSerializableModel
import app.project.ProgramInfo
import app.project.ProjectType
import h00.ActionModel

/** The screen a quiz starts on. */
data class QuizStart(val questionId: String)

/** A default answer ([value]) of question [questionId]. */
data class QuizScore(val questionId: String, val value: String)

/**
 * A project: a quiz file, parsed (hx.QuizModelDeserializer), or a plan file, decoded
 * (app.callbacks.PlanDecodeContinuation, under the name app.project.ProjectDetails). Its [name],
 * product [type] (the file's theme) and [id], its [program], the screen it starts on, its graphs of
 * screens, each screen's actions, its components by key, each screen's place ([screenNavigation]:
 * graph and index), each graph's order and size ([graphInfo]), the default answers ([scores]) and
 * its cycle [phases]. What a file doesn't hold stays empty: a plan file gives no start, actions or
 * default answers, a quiz file no program, components or phases.
 */
data class QuizData(
    val name: String,
    val type: ProjectType,
    val id: String,
    val program: ProgramInfo? = null,
    val start: QuizStart? = null,
    val graphs: List<GraphModel>,
    val actions: Map<String, MutableList<ActionModel>> = emptyMap(),
    val components: Map<String, List<ComponentModel>> = emptyMap(),
    val screenNavigation: Map<String, ResponseMeta>,
    val graphInfo: Map<String, GraphInfoSerializableModel>,
    val scores: List<QuizScore> = emptyList(),
    val phases: List<AnswerOption> = emptyList(),
)

/** The quiz's data by the name the quiz screens and the parser give it. */
typealias ProjectDetails = QuizData
