package app.cycle.state

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.response.QualityPointsDiagramCycleInfo
import app.response.QualityPointsDiagram
import dashboard.ContentState

/**
 * One cycle start date's page state, as the cycle screen's list (app.onboarding2.LazyColumnContent) takes it:
 * whether its diagram is loading, the diagram loaded for it, and its loaded data, null until loaded.
 */
class CycleState(
    loading: State<Boolean>,
    plan: State<QualityPointsDiagram?>,
    val data: State<CycleData?>,
) : ContentState(loading, plan) {
    val isLoading: State<Boolean>
        get() = loading

    /** The shown cycle's dates (its start and end, the previous and next cycles' starts), once its plan is loaded. */
    val selection: State<QualityPointsDiagramCycleInfo?> = derivedStateOf { plan.value?.cycleInfo }
}

/** A cycle's loaded data: its summary, when there is one. */
class CycleData(val summary: CycleSummary?)

/** A cycle's summary and the feedback given on it, null until the user gives some. */
class CycleSummary(val feedback: String?)
