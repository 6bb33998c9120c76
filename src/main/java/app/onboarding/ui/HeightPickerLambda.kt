package app.onboarding.ui

import androidx.compose.runtime.MutableState
import app.model.element.HeightPickerElement
import kotlin.math.max
import kotlin.math.roundToInt
import measurement.toGoalHeight

/**
 * Scroll callback for a height picker. Mode 0 handles a centimetre selection and any other mode
 * handles a feet selection.
 */
class HeightPickerLambda(
    val contentModel: HeightPickerElement,
    val onHeightValueSelected: (String) -> Unit,
    val firstPosition: MutableState<Int>,
    val secondPosition: MutableState<Int>,
    val thirdPosition: MutableState<Int>,
    val mode: Int,
) : Function1<Int, Unit> {

    override fun invoke(selectedValue: Int) {
        when (mode) {
            // A centimetre value was selected: sync the feet and inch positions
            0 -> {
                // Positions are zero-based indices from the start of each picker's value range.
                firstPosition.value = selectedValue - contentModel.startCmValue
                // The feet bounds are turned into heights and rounded, so they act as clamp limits
                // for cmToFt.
                val startFt: Int = contentModel.startFtValue.toGoalHeight(0).foot.roundToInt()
                val endFt: Int = contentModel.endFtValue.toGoalHeight(11).foot.roundToInt()
                // Divides by 2.54, so cmToFt holds inches even though it is named as feet. For
                // example, 180 cm gives about 70.9.
                val cmToFt: Double = selectedValue.toDouble() / 2.54f
                val ft: Double = when {
                    cmToFt < startFt -> startFt.toDouble()
                    cmToFt > endFt -> endFt.toDouble()
                    else -> cmToFt
                }
                // Rounds to whole inches, then turns them into whole feet, offset by the start value
                // and never below 0. For example, 70.9 rounds to 71, and 71 / 12 is 5.
                val totalInches: Int = ft.roundToInt()
                secondPosition.value = max(totalInches / 12 - contentModel.startFtValue, 0)
                // The remaining inches: 71 rem 12 is 11.
                thirdPosition.value = totalInches % 12

                onHeightValueSelected(selectedValue.toString())
            }

            // A feet value was selected: sync the centimetre position
            else -> {
                firstPosition.value = selectedValue - contentModel.startFtValue
                val ft: Int = selectedValue
                // Reads secondPosition as inches. From the imperial caller this is the inch state.
                val inches: Int = secondPosition.value
                val ftToCm: Double = (ft.toGoalHeight(inches).foot * 2.54f).toDouble()
                val cm: Double = when {
                    ftToCm < contentModel.startCmValue -> contentModel.startCmValue.toDouble()
                    ftToCm > contentModel.endCmValue -> contentModel.endCmValue.toDouble()
                    else -> ftToCm
                }

                // Writes the centimetre index, which is the clamped value's distance from
                // startCmValue.
                thirdPosition.value = (cm - contentModel.startCmValue).roundToInt()

                // Reports a Double string such as "180.34", while mode 0 reports an integer
                // string.
                onHeightValueSelected(cm.toString())
            }
        }
    }
}
