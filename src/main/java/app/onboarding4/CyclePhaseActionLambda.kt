/*
 * Captures a cycle phase and a flag integer and, when invoked with a composer, draws the phase
 * legend for case 0, the phase info for case 1 and the phase content for any other index.
 */
package app.onboarding4

import app.cycle.CyclePhase
import androidx.compose.runtime.Composer
import y60.CyclePhaseContent
import y60.CyclePhaseInfo
import y60.CyclePhaseLegend

// Renders one of the cycle phase composables, selected by caseIndex.
class CyclePhaseActionLambda(
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int,
    @JvmField val cyclePhase: CyclePhase,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer?
                p2 as Int
                // The captured flags go through x0.t_2.I0 with bit 0 set, so 4 is passed on as 5.
                CyclePhaseLegend(cyclePhase, composer, x0.t_2.I0(changedFlags or 1))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer?
                p2 as Int
                CyclePhaseInfo(cyclePhase, composer, x0.t_2.I0(changedFlags or 1))
                return Unit
            }
            else -> {
                val composer = p1 as Composer?
                p2 as Int
                CyclePhaseContent(cyclePhase, composer, x0.t_2.I0(changedFlags or 1))
                return Unit
            }
        }
    }
}
