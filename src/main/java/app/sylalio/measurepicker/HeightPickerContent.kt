package app.sylalio.measurepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import height.FeetInchesValue
import preferences.MeasurementSystem
import screens.HeightPicker

/**
 * Holds one call's arguments so the height picker can be recomposed with the same inputs.
 */
class HeightPickerContent(
    private val heightValue: Float,
    private val measurementSystem: MeasurementSystem,
    private val heightMetric: Int,
    private val heightImperial: FeetInchesValue,
    private val onMeasurementSystemSelected: (MeasurementSystem) -> Unit,
    private val onHeightSelected: (Int) -> Unit,
    private val onHeightImperialSelected: (Int, Int) -> Unit,
    private val isScrollInProgress: (Boolean) -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // There are no default flags, only the changed flags with the low bit set.
        HeightPicker(
            heightValue,
            measurementSystem,
            heightMetric,
            heightImperial,
            onMeasurementSystemSelected,
            onHeightSelected,
            onHeightImperialSelected,
            isScrollInProgress,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
