package screens

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.sylalio.measurepicker.HeightPickerSystemContent
import app.units2.FeetInchesValue
import preferences.MeasurementSystem
import home.composeIn

/** The centimetre wheel's values: HeightPickerSystemContent counts its positions from 90. */
private val CmItems: List<Number> = (90..250).toList()

/** The feet wheel's values: HeightPickerSystemContent counts its positions from 3. */
private val FtItems: List<Number> = (3..8).toList()

private val InchItems: List<Number> = (0..11).toList()

/**
 * The height picker: the wheels of [measurementSystem] (centimetres, or feet and inches), cross-faded
 * when the system changes, each starting at the given height ([heightMetric] cm, [heightImperial])
 * and indented by [horizontalPadding] dp. Tapping the unit wheel asks for the other system; a settled
 * value wheel hands on the height in its system. Called in the compiled form, with an explicit Composer
 * (HeightPickerContent, its restart lambda, calls it so).
 */
fun HeightPicker(
    horizontalPadding: Float,
    measurementSystem: MeasurementSystem,
    heightMetric: Int,
    heightImperial: FeetInchesValue,
    onMeasurementSystemSelected: (MeasurementSystem) -> Unit,
    onHeightSelected: (Int) -> Unit,
    onHeightImperialSelected: (Int, Int) -> Unit,
    isScrollInProgress: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val systemContent = HeightPickerSystemContent(
        heightMetric,
        CmItems,
        horizontalPadding.dp,
        onMeasurementSystemSelected,
        isScrollInProgress,
        heightImperial,
        FtItems,
        InchItems,
        { cm -> onHeightSelected(cm.toInt()) },
        { feet, inches -> onHeightImperialSelected(feet.toInt(), inches.toInt()) },
    )
    composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        Crossfade(measurementSystem, label = "height", content = systemContent as @Composable (MeasurementSystem) -> Unit)
    }
}
