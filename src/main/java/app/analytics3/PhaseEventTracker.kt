/*
 * Writes the stored phase's mapSchedule into an analytics map under the incoming event's name,
 * after checking the event against the type that kind requires.
 */
package app.analytics3

import app.analytics.events.CycleEvent
import app.analytics.events.CyclePhaseEvent
import app.analytics.events.HormonesInfoClosedEvent
import app.analytics.events.HormonesInfoOpenedEvent
import app.cycle.CyclePhase
import format.ListFormatter

class PhaseEventTracker(
    @JvmField val phase: CyclePhase,
    @JvmField val kind: Int,
) : Function2<MutableMap<String, Any?>, CycleEvent, Unit> {
    override fun invoke(dst: MutableMap<String, Any?>, event: CycleEvent) {
        // kind selects the event type this tracker accepts; all of them record the same phase info
        val trackedEvent: CycleEvent = when (kind) {
            // Kind 0 accepts any CycleEvent without a cast.
            0 -> event
            // Kinds 1, 2 and any other value cast the event, so a different event type throws
            // ClassCastException before the map is written.
            1 -> event as CyclePhaseEvent
            2 -> event as HormonesInfoOpenedEvent
            else -> event as HormonesInfoClosedEvent
        }
        dst[trackedEvent.name] = ListFormatter.phaseInfo(phase).mapSchedule
    }
}
