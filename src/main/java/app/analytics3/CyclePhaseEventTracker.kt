/*
 * Records the neighbouring cycle phase's mapSchedule in an analytics map under the event's name,
 * with the cart view model resolving the next or previous phase type from the stored phase.
 */
package app.analytics3

import app.analytics.events.CycleEvent
import app.analytics.events.NextPhasePressedEvent
import app.analytics.events.PreviousPhasePressedEvent
import app.cycle.CyclePhase
import format.ListFormatter

class CyclePhaseEventTracker(
    @JvmField val cartViewModel: CartViewModel,
    @JvmField val phase: CyclePhase,
    @JvmField val kind: Int,
) : Function2<MutableMap<String, Any?>, CycleEvent, Unit> {
    override fun invoke(dst: MutableMap<String, Any?>, event: CycleEvent) {
        // Kind 0 expects NextPhasePressedEvent and any other kind PreviousPhasePressedEvent, so a
        // mismatched event throws ClassCastException.
        when (kind) {
            0 -> {
                dst[(event as NextPhasePressedEvent).name] = ListFormatter.phaseInfo(cartViewModel.nextPhaseType(phase)).mapSchedule
            }
            else -> {
                dst[(event as PreviousPhasePressedEvent).name] = ListFormatter.phaseInfo(cartViewModel.previousPhaseType(phase)).mapSchedule
            }
        }
    }
}
