/*
 * Wraps one of three composable calls as a (Composer, Int) function, so Compose can call it again
 * with the same checked flag and captured value. invoke casts captured according to mode and
 * passes changedFlags on with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import app.billing.ui.ScreenComposables
import app.cycle.CyclePhase
import app.onboarding.ui.SwitchComponents
import planui.billingSteps
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

// Calls one of several composables, chosen by [mode], with the captured value.
class SwitchedComposableLambda(
    val checked: Boolean,
    val captured: Any?,
    val changedFlags: Int,
    val mode: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Mode 0: the phase, which may be null, is passed to StatusRow.
     */
    constructor(phase: CyclePhase?, checked: Boolean, changedFlags: Int) : this(checked, phase, changedFlags, 0)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, i: Int) {
        when (mode) {
            0 -> {
                val composable = captured as CyclePhase?
                ScreenComposables.StatusRow(
                    composable,
                    checked,
                    composer,
                    updateChangedFlags(changedFlags or 0x1),
                )
            }
            1 -> {
                // Mode 1 expects a list of steps; a null or non-list value throws at this cast.
                val steps = captured as List<*>
                billingSteps(
                    checked,
                    steps,
                    composer,
                    updateChangedFlags(changedFlags or 0x1),
                )
            }
            else -> {
                // Every mode other than 0 or 1 ends here. The cast to Function1<Boolean, Unit> is
                // unchecked, so a function with other parameter types fails only later, at its
                // first call.
                val onCheckedChange = captured as Function1<Boolean, Unit>
                val size = SwitchComponents.defaultSize
                SwitchComponents.Switch(
                    checked,
                    onCheckedChange,
                    composer,
                    updateChangedFlags(changedFlags or 0x1),
                )
            }
        }
    }
}
