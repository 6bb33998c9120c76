package app.project

import app.graph.GraphInfoSerializableModel
import app.graph.ScreenNavigationInfoSerializableModel
import app.quiz.data.QuizData

/**
 * A plan file's project, decoded (app.callbacks.PlanDecodeContinuation): the quiz flow's project,
 * the one the quiz parser builds from a quiz file.
 */
typealias ProjectDetails = QuizData

/** The program a project belongs to: its [id] and [name]. */
data class ProgramInfo(val id: String, val name: String)

/** A graph's place among the graphs ([GraphInfoSerializableModel.order]) and its number of screens: the quiz file's graph info. */
typealias GraphInfo = GraphInfoSerializableModel

/** A screen's place: its graph's index among the graphs and its index in that graph, the quiz file's screen navigation info. */
typealias ScreenNavigationInfo = ScreenNavigationInfoSerializableModel
