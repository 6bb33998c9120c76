/*
 * Supplies two replayable composable bodies for height entry. HeightPickerContent re-runs a
 * HeightPicker call with stored arguments. HeightPickerSystemContent is invoked with the
 * measurement system as target state and builds one WheelPicker: metric gets a single centimetre
 * wheel, imperial a feet wheel and an inch wheel. In both, the unit switch lambda is remembered in
 * the composer so it keeps its identity across recompositions. Wheel indexes are mapped back to
 * values from the supplied item lists before the selection callbacks run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sylalio.measurepicker

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.units2.FeetInchesValue
import preferences.MeasurementSystem
import screens.HeightPicker
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.sylalio.android.R
import app.picker.WheelModel
import app.picker.WheelPickerPositions
import resources.stringResource
import wheel.WheelPicker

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
        // The changed argument is unused; the stored changedFlags gets bit 0 set before
        // updateChangedFlags.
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

/**
 * Holds the settings both branches need; it is invoked with the current measurement system.
 */
class HeightPickerSystemContent(
    val startCm: Int,
    val cmItems: List<Number>,
    val horizontalPadding: Dp,
    val onMeasurementSystemSelected: (MeasurementSystem) -> Unit,
    val isScrollInProgress: (Boolean) -> Unit,
    val range: FeetInchesValue,
    val ftItems: List<Number>,
    val inchItems: List<Number>,
    val onHeightCmSelected: (Number) -> Unit,
    val onHeightImperialSelected: (Number, Number) -> Unit,
) : (MeasurementSystem, Composer, Int) -> Unit {
    override fun invoke(
        targetState: MeasurementSystem,
        composer: Composer,
        changed: Int,
    ) {
        // When changed has none of the 0xe bits set, dirty adds 4 if composer.changed reports a
        // new targetState and 2 otherwise; e.g. changed 16 with an unchanged state gives 18, which
        // passes the mask test below, while changed 0 gives 2 and never skips.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(targetState)) 4 else 2) else changed
        // Skip when nothing relevant changed and the composer allows skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (targetState) {
                MeasurementSystem.Metric -> {
                    // Each branch opens and closes its own replace group with a distinct key,
                    // keeping every start paired with an end.
                    composer.startReplaceGroup(1776714109)
                    // First wheel starts at startCm minus 90, so 170 selects index 80; the other
                    // two positions are 0.
                    val pickerPositions = WheelPickerPositions(startCm - 90, 0, 0)
                    // Labels truncate each Number to Int, so 170.5 shows as "170".
                    val cmLabels = cmItems.map { it.toInt().toString() }
                    val unitLabels = listOf(
                        stringResource(R.string.height_cm, composer),
                        stringResource(R.string.height_in, composer)
                    )
                    val wheelModel = WheelModel(cmLabels, unitLabels, null, null)
                    val modifier = Modifier.padding(horizontal = horizontalPadding)
                    composer.startReplaceGroup(-1328137202)
                    val invalid = composer.changed(onMeasurementSystemSelected)
                    var switchSystem: Any? = composer.rememberedValue()
                    // Builds the switch lambda only on first composition or when
                    // onMeasurementSystemSelected changes; otherwise the cached instance is
                    // reused.
                    if (invalid || switchSystem === Composer.Empty) {
                        switchSystem = { onMeasurementSystemSelected(MeasurementSystem.Imperial) }
                        composer.updateRememberedValue(switchSystem)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSwitchSystem = switchSystem as () -> Unit
                    composer.endReplaceGroup()
                    // Metric passes the switch in the first callback slot and an empty lambda in
                    // the second; the index callback looks up cmItems, so indexes must stay within
                    // its size.
                    WheelPicker(
                        modifier,
                        pickerPositions.firstValuePosition,
                        0,
                        pickerPositions.secondValuePosition,
                        pickerPositions.secondTypePosition,
                        wheelModel,
                        onSwitchSystem,
                        {},
                        { firstIndex, _ -> onHeightCmSelected(cmItems[firstIndex]) },
                        { _, _ -> },
                        isScrollInProgress,
                        WheelTextLambdas.metricFirstSlot as @Composable BoxScope.(String, Int) -> Unit,
                        WheelTextLambdas.metricSecondSlot as @Composable BoxScope.(String, Int) -> Unit,
                        composer,
                        818151424,
                        432,
                        0
                    )
                    composer.endReplaceGroup()
                }
                MeasurementSystem.Imperial -> {
                    composer.startReplaceGroup(1778192437)
                    // For a range of 5 ft 7 in this gives feet index 2, inch index 7 and type
                    // position 1.
                    val pickerPositions = WheelPickerPositions(range.feet - 3, range.inches, 1)
                    val ftLabels = ftItems.map { it.toInt().toString() }
                    val ftUnit = listOf(stringResource(R.string.height_ft, composer))
                    val inchLabels = inchItems.map { it.toInt().toString() }
                    val unitLabels = listOf(
                        stringResource(R.string.height_cm, composer),
                        stringResource(R.string.height_in, composer)
                    )
                    // Unlike the metric model, all four lists are filled: feet labels with the ft
                    // unit, then inch labels with the cm and in pair.
                    val wheelModel = WheelModel(ftLabels, ftUnit, inchLabels, unitLabels)
                    val modifier = Modifier.padding(horizontal = horizontalPadding)
                    composer.startReplaceGroup(-1328074388)
                    val invalid = composer.changed(onMeasurementSystemSelected)
                    var switchSystem: Any? = composer.rememberedValue()
                    if (invalid || switchSystem === Composer.Empty) {
                        // Switches back to Metric, the reverse of the metric branch.
                        switchSystem = { onMeasurementSystemSelected(MeasurementSystem.Metric) }
                        composer.updateRememberedValue(switchSystem)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSwitchSystem = switchSystem as () -> Unit
                    composer.endReplaceGroup()
                    // Slots are swapped here: empty lambda first, switch second; both wheel
                    // listeners share the callback and item lists, differing only in their last
                    // argument.
                    WheelPicker(
                        modifier,
                        pickerPositions.firstValuePosition,
                        0,
                        pickerPositions.secondValuePosition,
                        pickerPositions.secondTypePosition,
                        wheelModel,
                        {},
                        onSwitchSystem,
                        PickerSelectionListener(onHeightImperialSelected, ftItems, inchItems, 0),
                        PickerSelectionListener(onHeightImperialSelected, ftItems, inchItems, 1),
                        isScrollInProgress,
                        WheelTextLambdas.imperialFirstSlot as @Composable BoxScope.(String, Int) -> Unit,
                        WheelTextLambdas.imperialSecondSlot as @Composable BoxScope.(String, Int) -> Unit,
                        composer,
                        1835008,
                        432,
                        0
                    )
                    composer.endReplaceGroup()
                }
                else -> {
                    // Any other system value still closes its group before throwing, so the group
                    // stack stays balanced.
                    composer.startReplaceGroup(-1328159726)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
