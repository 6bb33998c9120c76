/*
 * Holds the arguments for one WeightPicker call so the call can be run later as a (Composer, Int)
 * function. When invoked, it passes every stored field to WeightPicker in the same order, followed
 * by the composer. The changed argument given to invoke is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sylalio.measurepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp
import measurement.WeightPicker
import preferences.MeasurementSystem

class MeasurementPickerContent(
    val horizontalPadding: Dp,
    val measurementSystem: MeasurementSystem,
    val verticalPadding: Dp,
    val itemHeight: Dp,
    val onMeasurementSystemSelected: (MeasurementSystem) -> Unit,
    val onWeightKgSelected: (Number, Number) -> Unit,
    val onWeightLbSelected: (Number, Number) -> Unit,
    val isScrollInProgress: (Boolean) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags passed on are the stored changedFlags with the lowest bit set, run through
        // updateChangedFlags, so the result stays the same however invoke's changed argument
        // varies.
        WeightPicker(
            horizontalPadding,
            measurementSystem,
            verticalPadding,
            itemHeight,
            onMeasurementSystemSelected,
            onWeightKgSelected,
            onWeightLbSelected,
            isScrollInProgress,
            composer,
            updateChangedFlags(changedFlags or 0x1)
        )
    }
}
