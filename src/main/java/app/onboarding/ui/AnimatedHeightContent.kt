/*
 * Shows the height picker for one unit system as the content of an animated switch keyed on
 * UnitSystem: metric gets a CentimeterPicker, imperial a FeetPicker with feet and inch columns.
 * The three MutableState positions are shared by every callback, so moving one picker rewrites the
 * other unit's positions and switching units shows the same height. Each callback also sends the
 * height as a string to onHeightValueSelected.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.model.element.HeightPickerElement
import pickers.CentimeterPicker
import pickers.FeetPicker
import kotlin.jvm.functions.Function3 as AnimatedVisibilityContentFn
import units.UnitSystem

class AnimatedHeightContent(
    val centimeterValues: List<Int>,
    val scrollState: LazyScrollState,
    val pickerItems: List<Int>,
    val ftValueItems: List<Int>,
    val inchValues: List<Int>,
    val selectedCmPosition: MutableState<Int>,
    val contentModel: HeightPickerElement,
    val onHeightValueSelected: (String) -> Unit,
    val selectedFtPosition: MutableState<Int>,
    val selectedInPosition: MutableState<Int>,
) : AnimatedVisibilityContentFn<UnitSystem, Composer, Int, Unit> {
    override fun invoke(unitSystem: UnitSystem, composer: Composer, i: Int) {
        var dirty = i
        // If the caller gave no change bits for unitSystem, ask the composer and record 4 if it
        // changed or 2 if not.
        if ((i and 0xe) == 0) {
            dirty = dirty or if (composer.changed(unitSystem)) 4 else 2
        }
        // Skips only when the masked flags equal 18, which includes that 2, and the composer
        // permits skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (unitSystem) {
            UnitSystem.METRIC -> {
                // Each branch has its own group key, so flipping the unit system replaces the
                // picker instead of reusing it.
                composer.startReplaceableGroup(987351158)
                val selectedCm = selectedCmPosition.value
                // Mode 0, centimetre position first: a centimetre pick stores its position and
                // rewrites the feet and inch positions.
                val cmLambda = HeightPickerLambda(
                    contentModel,
                    onHeightValueSelected,
                    selectedCmPosition,
                    selectedFtPosition,
                    selectedInPosition,
                    0
                )
                CentimeterPicker(
                    centimeterValues,
                    selectedCm,
                    scrollState,
                    pickerItems,
                    cmLambda,
                    composer,
                    4104,
                )
                composer.endReplaceableGroup()
            }

            UnitSystem.IMPERIAL -> {
                composer.startReplaceableGroup(988459625)
                val selectedFt = selectedFtPosition.value
                val selectedIn = selectedInPosition.value
                // Mode 1, feet first: a feet pick stores its position and uses the inch position
                // to rewrite the centimetre one; inchLambda does the same from an inch pick.
                val ftLambda = HeightPickerLambda(
                    contentModel,
                    onHeightValueSelected,
                    selectedFtPosition,
                    selectedInPosition,
                    selectedCmPosition,
                    1
                )
                val inchLambda = GoalPickerLambda(
                    ftValueItems,
                    contentModel,
                    onHeightValueSelected,
                    selectedInPosition,
                    selectedFtPosition,
                    selectedCmPosition,
                    0
                )
                FeetPicker(
                    ftValueItems,
                    selectedFt,
                    inchValues,
                    selectedIn,
                    scrollState,
                    pickerItems,
                    ftLambda,
                    inchLambda,
                    composer,
                    262664,
                )
                composer.endReplaceableGroup()
            }

            else -> {
                composer.startReplaceableGroup(-1353623535)
                composer.endReplaceableGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
