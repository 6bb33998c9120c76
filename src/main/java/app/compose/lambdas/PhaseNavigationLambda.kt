/*
 * Stores every argument of phaseNavigation so Compose can call it again as a (Composer, Int)
 * function. invoke forwards the arguments in order, together with the given composer and with bit
 * 0 set in changedFlags through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import currentphase.Phase
import planui.phaseNavigation
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import userstate.PlanCategory

class PhaseNavigationLambda(
    val phases: List<Phase>,
    val config: Phase?,
    val onNextClick: (Phase) -> Unit,
    val onPrevClick: (Phase) -> Unit,
    val getNextPhase: (Phase) -> String,
    val getPreviousPhase: (Phase) -> String,
    val planCategory: PlanCategory,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        phaseNavigation(
            phases,
            config,
            onNextClick,
            onPrevClick,
            getNextPhase,
            getPreviousPhase,
            planCategory,
            composer,
            updateChangedFlags(changedFlags or 0x1),
        )
    }
}
