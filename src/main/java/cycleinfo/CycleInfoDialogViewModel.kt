package cycleinfo

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.analytics.events.HormonesInfoClosedEvent
import app.analytics.events.HormonesInfoOpenedEvent
import app.analytics3.PhaseEventTracker
import app.cycle.CyclePhase
import common.logEvent

/**
 * The cycle phase info dialog's view model (detailui.CycleInfoDialog): the hormones info of a phase
 * tracked as opened when the dialog shows and as closed when it goes, each with the phase.
 */
class CycleInfoDialogViewModel(val analytics: Analytics) : ViewModel() {
    fun onShown(phase: CyclePhase) = logEvent(analytics, HormonesInfoOpenedEvent, PhaseEventTracker(phase, 2))

    fun onClosed(phase: CyclePhase) = logEvent(analytics, HormonesInfoClosedEvent, PhaseEventTracker(phase, 3))
}
