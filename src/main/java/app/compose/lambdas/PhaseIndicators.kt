package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.cycle.CyclePhase
import home.composeIn
import plan.PlanCategory

/**
 * The phase indicator's pieces under the holder name its compiled callers give it (app.ui.composables.ScreenContentLambda
 * imports this as PhaseIndicatorKt, the name of the file's own Java class).
 */
object PhaseIndicators {
    /** The indicator's height: its container's. */
    val indicatorHeight get() = containerHeight

    /** The phases to pick from (ScreenContentLambda's case 11): phaseList over [phases], a pick handed to [onSelect]. */
    @Suppress("UNCHECKED_CAST")
    fun PhaseSelector(
        phases: Function0<*>,
        selected: CyclePhase?,
        planCategory: PlanCategory,
        onSelect: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) { phaseList(phases as () -> List<CyclePhase>, selected, planCategory, onSelect) }
}
