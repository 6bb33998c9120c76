package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.cycle.CyclePhase
import androidx.compose.ui.graphics.Path
import home.composeIn
import plan.PlanCategory

/**
 * The plan's phases along their path, in the compiled form its restart lambda
 * (app.onboarding5.ScreenLambda's variant 2) calls: [phaseRow], with the same arguments.
 */
@Suppress("UNCHECKED_CAST")
fun PlanPhasesPath(
    phases: Function0<*>,
    selectedPhase: CyclePhase?,
    planCategory: PlanCategory,
    currentPhaseProgress: Function0<*>,
    pathProvider: Function0<*>,
    onPhaseSelected: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    phaseRow(
        phases as () -> List<CyclePhase>,
        selectedPhase,
        planCategory,
        currentPhaseProgress as () -> Float,
        pathProvider as () -> Path,
        onPhaseSelected as (CyclePhase) -> Unit,
    )
}
