/*
 * Sends a single "currentPhase" AnalyticsEvent through onEvent. Its "currentPhaseValue" property
 * is a fixed string for the phase held in phaseState when the function is called.
 */
package app.bodymap

import androidx.compose.runtime.State
import app.cycle.CyclePhase

suspend fun PhaseAnalyticsEvent(onEvent: (AnalyticsEvent) -> Unit, phaseState: State<CyclePhase>) {
    onEvent(
        AnalyticsEvent(
            "",
            null,
            null,
            "currentPhase",
            emptyList(),
            StringPropertyData(
                key = "currentPhaseValue",
                value = when (phaseState.value) {
                    // With no else branch, this when must cover every CyclePhase value, so adding
                    // a phase requires a new string here.
                    CyclePhase.Periods -> "periods"
                    CyclePhase.LateFollicular -> "follicular"
                    CyclePhase.EarlyLuteal -> "earlyLuteal"
                    CyclePhase.LateLuteal -> "lateLuteal"
                },
                ""
            ),
            null,
            true
        )
    )
}
