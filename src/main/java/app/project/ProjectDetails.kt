package app.project

import app.quiz.data.QuizData
import navigation.NavigationInfo

/**
 * A plan file's project, decoded (app.callbacks.PlanDecodeContinuation): the quiz flow's project,
 * the one the quiz parser builds from a quiz file.
 */
typealias ProjectDetails = QuizData

/** The program a project belongs to: its [id] and [name]. */
data class ProgramInfo(val id: String, val name: String)

/** A graph's place among the graphs ([order]) and its number of screens ([elements]). */
data class GraphInfo(val order: Int, val elements: Int)

/** A screen's place: its graph's index among the graphs and its index in that graph, as the quiz flow's navigation keeps it. */
typealias ScreenNavigationInfo = NavigationInfo.ScreenNavigationInfo
