package app.cycle.state

import androidx.compose.runtime.State

/** One cycle start date's screen state: its loaded data, null until loaded. */
class CycleState(val data: State<CycleData?>)

/** A cycle's loaded data: its summary, when there is one. */
class CycleData(val summary: CycleSummary?)

/** A cycle's summary and the feedback given on it, null until the user gives some. */
class CycleSummary(val feedback: String?)
