package measurement

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.sylalio.measurepicker.WeightPickerContent
import preferences.MeasurementSystem
import kotlin.math.floor
import kotlin.math.roundToInt
import home.composeIn

/** The kilogram wheel's values: WeightPickerContent counts its positions from 35. */
private val KgItems: List<Number> = (35..250).toList()

/** The pound wheel's values: WeightPickerContent counts its positions from 77 (35 kg). */
private val LbItems: List<Number> = (77..551).toList()

/** The fraction wheels' values, in tenths of the unit. */
private val TenthItems: List<Number> = (0..9).toList()

/**
 * The index of this weight's fraction on a fraction wheel of tenths: 72.5 gives 5, 72.96 gives 9.
 */
fun Float.toPickerIndex(): Int = ((this - floor(this)) * 10).roundToInt().coerceIn(0, 9)

/**
 * The weight picker: the whole-unit and fraction wheels of [measurementSystem] (kilograms, or pounds),
 * cross-faded when the system changes, starting at [weightKg] or [weightLb] and indented by
 * [horizontalPadding]. Tapping the unit wheel asks for the other system; a settled wheel hands on the
 * whole and fraction values of its system. Called in the compiled form, with an explicit Composer
 * (MeasurementPickerContent, its restart lambda, calls it so). The compiled form carries the two
 * weights in the float slots of Dp parameters, as the restart lambda declares them.
 */
fun WeightPicker(
    weightKg: Dp,
    measurementSystem: MeasurementSystem,
    weightLb: Dp,
    horizontalPadding: Dp,
    onMeasurementSystemSelected: (MeasurementSystem) -> Unit,
    onWeightKgSelected: (Number, Number) -> Unit,
    onWeightLbSelected: (Number, Number) -> Unit,
    isScrollInProgress: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val systemContent = WeightPickerContent(
        weightKg.value,
        KgItems,
        TenthItems,
        horizontalPadding,
        onMeasurementSystemSelected,
        isScrollInProgress,
        weightLb.value,
        LbItems,
        TenthItems,
        onWeightKgSelected,
        onWeightLbSelected,
    )
    composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        Crossfade(measurementSystem, label = "weight", content = systemContent as @Composable (MeasurementSystem) -> Unit)
    }
}
