package app.project

import app.answer.AnswerOption
import app.component.ComponentModel
import app.flow.GraphModel
import navigation.NavigationInfo

/**
 * A plan file's project, decoded (app.callbacks.PlanDecodeContinuation): its [name], product [type]
 * and [id], its [program], its graphs of screens, its components by key, each screen's place
 * ([screenNavigation]), each graph's order and size ([graphInfo]) and its cycle [phases].
 */
data class ProjectDetails(
    val name: String,
    val type: ProjectType,
    val id: String,
    val program: ProgramInfo?,
    val graphs: List<GraphModel>,
    val components: Map<String, List<ComponentModel>>,
    val screenNavigation: Map<String, ScreenNavigationInfo>,
    val graphInfo: Map<String, GraphInfo>,
    val phases: List<AnswerOption>,
)

/** The program a project belongs to: its [id] and [name]. */
data class ProgramInfo(val id: String, val name: String)

/** A graph's place among the graphs ([order]) and its number of screens ([elements]). */
data class GraphInfo(val order: Int, val elements: Int)

/** A screen's place: its graph's index among the graphs and its index in that graph, as the quiz flow's navigation keeps it. */
typealias ScreenNavigationInfo = NavigationInfo.ScreenNavigationInfo
