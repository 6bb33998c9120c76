/*
 * Turns one CartViewModel into a single untyped callback whose behaviour is fixed by mode. Modes 0
 * to 2 select the given CyclePhase and then log their own analytics event, and modes 3 and 4
 * return the view model's next or previous phase. Any other mode logs a legend opened or closed
 * screen. Each branch casts arg, so arg must be a CyclePhase for modes 0 to 4 and a Boolean
 * otherwise, or the cast throws.
 */
package app.mealplan2

import app.analytics.events.HormonesLegendClosed
import app.analytics.events.HormonesLegendClosedEvent
import app.analytics.events.HormonesLegendOpened
import app.analytics.events.HormonesLegendOpenedEvent
import app.analytics.events.NextPhasePressedEvent
import app.analytics3.CartViewModel
import app.analytics3.CyclePhaseEventTracker
import app.analytics3.PhaseEventTracker
import app.cycle.CyclePhase
import common.logEvent

internal class CyclePhaseHandler(
    private val viewModel: CartViewModel,
    private val mode: Int
) : (Any?) -> Any? {

    override operator fun invoke(arg: Any?): Any? = when (mode) {
        0 -> {
            val phase = arg as CyclePhase
            viewModel.selectPhase(phase)
            logEvent(viewModel.analytics, HormonesLegendOpenedEvent, PhaseEventTracker(phase, 1))
            Unit
        }
        1 -> {
            val phase = arg as CyclePhase
            viewModel.selectPhase(phase)
            logEvent(viewModel.analytics, NextPhasePressedEvent, CyclePhaseEventTracker(viewModel, phase, 0))
            Unit
        }
        2 -> {
            val phase = arg as CyclePhase
            viewModel.selectPhase(phase)
            logEvent(viewModel.analytics, HormonesLegendClosedEvent, CyclePhaseEventTracker(viewModel, phase, 1))
            Unit
        }
        3 -> viewModel.getNextPhase(arg as CyclePhase)
        4 -> viewModel.getPreviousPhase(arg as CyclePhase)
        else -> {
            val isOpen = arg as Boolean
            // The phase is read from the store, not from arg; when no current phase or cyclePhase
            // is set, nothing is logged and Unit is still returned.
            viewModel.phaseStore.currentPhase.value?.cyclePhase?.let { phase ->
                val screen = if (isOpen) HormonesLegendOpened else HormonesLegendClosed
                logEvent(viewModel.analytics, screen, PhaseEventTracker(phase, 0))
            }
            Unit
        }
    }
}
