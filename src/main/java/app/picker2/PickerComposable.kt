/*
 * Restart lambda for the weight pickers: it stores every argument of one kgPicker or lbPicker call
 * and replays that call when invoked with a Composer. The two public constructors are told apart
 * only by parameter order, and they fix kind at 0 for kilograms or 1 for pounds; pound ranges are
 * kept in the kgValues and kgFractions fields. The file-level Suppress lets the file reference
 * updateChangedFlags despite visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.picker2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.onboarding.ui.LazyScrollState
import pickers.WeightPickers
import units.UnitSystem

class PickerComposable private constructor(
    private val kind: Int,
    private val state: WeightPickerState,
    private val unitSystemState: LazyScrollState,
    private val unitSystemValues: List<UnitSystem>,
    private val kgValues: IntRange,
    private val kgFractions: IntRange,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    // Restarts the kilogram picker.
    constructor(
        state: WeightPickerState,
        kgValues: IntRange,
        kgFractions: IntRange,
        unitSystemState: LazyScrollState,
        unitSystemValues: List<UnitSystem>,
        changedFlags: Int,
    ) : this(0, state, unitSystemState, unitSystemValues, kgValues, kgFractions, changedFlags)

    // Restarts the pound picker.
    constructor(
        state: WeightPickerState,
        unitSystemState: LazyScrollState,
        unitSystemValues: List<UnitSystem>,
        lbValues: IntRange,
        lbFractions: IntRange,
        changedFlags: Int,
    ) : this(1, state, unitSystemState, unitSystemValues, lbValues, lbFractions, changedFlags)

    /**
     * Bit 0 is set on the stored flags before they pass through updateChangedFlags. Any kind other
     * than 0, not only 1, replays the pound picker.
     */
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        0 -> WeightPickers.kgPicker(
            state = state,
            unitSystemState = unitSystemState,
            unitSystems = unitSystemValues,
            kgValues = kgValues,
            kgFractions = kgFractions,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b0001)
        )
        else -> WeightPickers.lbPicker(
            state = state,
            unitSystemState = unitSystemState,
            unitSystems = unitSystemValues,
            lbValues = kgValues,
            lbFractions = kgFractions,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b0001)
        )
    }
}
