/*
 * Draws a two-wheel weight picker for the MeasurementSystem it is invoked with. For Metric it
 * shows kilogram and gram wheels, and for Imperial pound and ounce wheels, with a comma between
 * them and both unit names on the unit wheel. Each branch remembers a callback that asks for the
 * other system. It also wraps its value lists and selection callback in PickerSelectionListener,
 * so picked indices come back as numbers. The whole invocation is skipped when its flags show
 * nothing changed and the composer permits skipping.
 */
package app.sylalio.measurepicker

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.sylalio.android.R
import app.picker.WheelModel
import app.picker.WheelPickerPositions
import measurement.toPickerIndex
import preferences.MeasurementSystem
import resources.stringResource
import wheel.WheelPicker

/**
 * kgItems/gramItems and lbItems/ozItems serve both as the labels shown and as the values reported,
 * so each list must line up index for index with its wheel. startKg and startLb set the initial
 * wheel positions.
 */
class WeightPickerContent(
    val startKg: Float,
    val kgItems: List<Number>,
    val gramItems: List<Number>,
    val horizontalPadding: Dp,
    val onMeasurementSystemSelected: (MeasurementSystem) -> Unit,
    val isScrollInProgress: (Boolean) -> Unit,
    val startLb: Float,
    val lbItems: List<Number>,
    val ozItems: List<Number>,
    val onWeightKgSelected: (Number, Number) -> Unit,
    val onWeightLbSelected: (Number, Number) -> Unit,
) : (MeasurementSystem, Composer, Int) -> Unit {
    override fun invoke(
        targetState: MeasurementSystem,
        composer: Composer,
        changed: Int,
    ) {
        // If the bits under mask 0xe are empty, the composer is asked whether targetState differs
        // from last time: 4 marks it as changed and 2 as unchanged. Otherwise the caller's bits
        // are kept. Example: changed 0 with an unchanged state gives dirty 2, and 2 and 0x5b is 2,
        // not 18, so no skip happens.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(targetState)) 4 else 2) else changed
        // Skip when nothing relevant changed and the composer allows skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            // The output from the previous composition stays in place, and neither branch below
            // runs.
            composer.skipToGroupEnd()
        } else {
            when (targetState) {
                MeasurementSystem.Metric -> {
                    composer.startReplaceGroup(-2052744879)
                    val gramsIndex = startKg.toPickerIndex()
                    // The first wheel starts at the whole kilograms minus 35. For example, startKg
                    // 72.4 truncates to 72, giving position 37.
                    val pickerPositions = WheelPickerPositions(startKg.toInt() - 35, gramsIndex, 0)
                    val kgLabels = kgItems.map { it.toInt().toString() }
                    val separator = listOf(",")
                    val gramLabels = gramItems.map { it.toInt().toString() }
                    // Both unit names are listed in both branches, kg first and lb second, so the
                    // unit wheel keeps the same order whichever system is shown.
                    val unitLabels = listOf(
                        stringResource(R.string.weight_kg, composer),
                        stringResource(R.string.weight_lb, composer)
                    )
                    val wheelModel = WheelModel(kgLabels, separator, gramLabels, unitLabels)
                    val modifier = Modifier.padding(horizontal = horizontalPadding)
                    // The switch callback lives in its own group. It is rebuilt only when
                    // onMeasurementSystemSelected changes or nothing was stored yet, so
                    // WheelPicker receives the same lambda instance across recompositions.
                    composer.startReplaceGroup(1873467145)
                    val invalid = composer.changed(onMeasurementSystemSelected)
                    var switchSystem: Any? = composer.rememberedValue()
                    if (invalid || switchSystem === Composer.Empty) {
                        // From Metric, the remembered callback always requests Imperial.
                        switchSystem = { onMeasurementSystemSelected(MeasurementSystem.Imperial) }
                        composer.updateRememberedValue(switchSystem)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSwitchSystem = switchSystem as () -> Unit
                    composer.endReplaceGroup()
                    // Both listeners share kgItems, gramItems and onWeightKgSelected, so either
                    // one reports kilograms and grams. The {} argument does nothing when called.
                    WheelPicker(
                        modifier,
                        pickerPositions.firstValuePosition,
                        0,
                        pickerPositions.secondValuePosition,
                        pickerPositions.secondTypePosition,
                        wheelModel,
                        {},
                        onSwitchSystem,
                        PickerSelectionListener(onWeightKgSelected, kgItems, gramItems, 2),
                        PickerSelectionListener(onWeightKgSelected, kgItems, gramItems, 3),
                        isScrollInProgress,
                        WheelTextLambdasB.metricFirstSlot as @Composable BoxScope.(String, Int) -> Unit,
                        WheelTextLambdasB.metricSecondSlot as @Composable BoxScope.(String, Int) -> Unit,
                        composer,
                        1835008,
                        432,
                        0
                    )
                    composer.endReplaceGroup()
                }
                MeasurementSystem.Imperial -> {
                    composer.startReplaceGroup(-2050781432)
                    val ozIndex = startLb.toPickerIndex()
                    // This works like the metric branch, with an offset of 77 and a third position
                    // of 1. For example, startLb 154.9 truncates to 154, giving position 77.
                    val pickerPositions = WheelPickerPositions(startLb.toInt() - 77, ozIndex, 1)
                    val lbLabels = lbItems.map { it.toInt().toString() }
                    val separator = listOf(",")
                    val ozLabels = ozItems.map { it.toInt().toString() }
                    val unitLabels = listOf(
                        stringResource(R.string.weight_kg, composer),
                        stringResource(R.string.weight_lb, composer)
                    )
                    val wheelModel = WheelModel(lbLabels, separator, ozLabels, unitLabels)
                    val modifier = Modifier.padding(horizontal = horizontalPadding)
                    composer.startReplaceGroup(1873540487)
                    val invalid = composer.changed(onMeasurementSystemSelected)
                    var switchSystem: Any? = composer.rememberedValue()
                    if (invalid || switchSystem === Composer.Empty) {
                        // Here the remembered callback requests Metric, the reverse of the other
                        // branch.
                        switchSystem = { onMeasurementSystemSelected(MeasurementSystem.Metric) }
                        composer.updateRememberedValue(switchSystem)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSwitchSystem = switchSystem as () -> Unit
                    composer.endReplaceGroup()
                    WheelPicker(
                        modifier,
                        pickerPositions.firstValuePosition,
                        0,
                        pickerPositions.secondValuePosition,
                        pickerPositions.secondTypePosition,
                        wheelModel,
                        {},
                        onSwitchSystem,
                        PickerSelectionListener(onWeightLbSelected, lbItems, ozItems, 4),
                        PickerSelectionListener(onWeightLbSelected, lbItems, ozItems, 5),
                        isScrollInProgress,
                        WheelTextLambdasB.imperialFirstSlot as @Composable BoxScope.(String, Int) -> Unit,
                        WheelTextLambdasB.imperialSecondSlot as @Composable BoxScope.(String, Int) -> Unit,
                        composer,
                        1835008,
                        432,
                        0
                    )
                    composer.endReplaceGroup()
                }
                else -> {
                    // Any MeasurementSystem value other than Metric or Imperial opens and closes
                    // an empty group and then throws NoWhenBranchMatchedException.
                    composer.startReplaceGroup(1873445180)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
