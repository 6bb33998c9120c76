/*
 * Captures the measurement system and paddings for a MeasurementSystemToggle composable call and
 * replays them when invoked with a composer. The changed argument of invoke is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sylalio.measurepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp
import preferences.MeasurementSystem

class MeasurementSystemToggle(
    val measurementSystem: MeasurementSystem,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the stored changedFlags matter here: their lowest bit is set before
        // updateChangedFlags runs.
        val updatedFlags = updateChangedFlags(changedFlags or 0x1)
        app.sylalio.measurepicker.MeasurementSystemToggle(measurementSystem, horizontalPadding, verticalPadding, composer, updatedFlags)
    }
}
