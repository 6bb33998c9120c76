package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flow.DecimalStepper
import app.flow.SelectionHandler
import app.flow.SizeSelectionHandler
import app.flow.WeightUnitHandler
import app.height.HeightInitialState
import androidx.compose.runtime.Composer
import app.profile.tracking.DalbeLioViewModel
import app.sylalio.lambda.PlanActionHandler
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import app.sylalio.android.R
import inputs.WeightInputState
import kotlinx.coroutines.flow.StateFlow
import preferences.MeasurementSystem
import theme.AppTheme
import kotlin.math.roundToInt
import home.composeIn

/**
 * The personal details' settings screens that the profile hub opens: height, current weight and
 * target weight, each in the unit system chosen on it (metric or imperial), saved through the
 * view model's update (DalbeLioViewModel.onUpdateHeight, onUpdateCurrentWeight,
 * onUpdateTargetWeight), which sends it to user/profile; [back] returns to the hub. Save is
 * enabled only for a value the view model's input state counts as changed, and none below the
 * lowest the wheels offer.
 */
@Composable
fun HeightScreen(viewModel: DalbeLioViewModel, back: () -> Unit) {
    val input by viewModel.heightInput.collectAsState()
    val refused = remember(input.measurementSystem) { mutableStateMapOf<String, Boolean>() }
    SettingsColumn(R.string.height_settings, 10, input.measurementSystem, viewModel, back, enabled = !input.isUnedited && !refused.containsValue(true), save = viewModel::onUpdateHeight) {
        if (input.measurementSystem == MeasurementSystem.Metric) {
            NumberField("height_cm", input.centimeters.toString(), input.measurementSystem, LOWEST_CENTIMETERS, refused) { text ->
                text.toIntOrNull()?.let(SelectionHandler(1, viewModel))
            }
        } else {
            NumberField("height_ft", input.feetInches.feet.toString(), input.measurementSystem, LOWEST_FEET, refused) { text ->
                text.toIntOrNull()?.let { SizeSelectionHandler(viewModel)(it, viewModel.heightInput.value.feetInches.inches) }
            }
            NumberField("height_in", input.feetInches.inches.toString(), input.measurementSystem, 0, refused) { text ->
                text.toIntOrNull()?.let { SizeSelectionHandler(viewModel)(viewModel.heightInput.value.feetInches.feet, it) }
            }
        }
    }
}

@Composable
fun CurrentWeightScreen(viewModel: DalbeLioViewModel, back: () -> Unit) =
    WeightScreen(R.string.current_weight_settings, viewModel.currentWeightInput, viewModel, 0, 9, viewModel::onUpdateCurrentWeight, back)

@Composable
fun TargetWeightScreen(viewModel: DalbeLioViewModel, back: () -> Unit) =
    WeightScreen(R.string.target_weight_settings, viewModel.targetWeightInput, viewModel, 2, 16, viewModel::onUpdateTargetWeight, back)

/**
 * The weight screens in the compiled form, as their restart lambda
 * (app.flow.ScreenContentLambda) calls them, with an explicit Composer: [weightState] is the weight
 * shown, in both units, that a switch of unit system first stores in the new system's terms
 * (app.flow.WeightUnitHandler, current weight 0, target weight 1).
 */
fun CurrentWeightScreen(viewModel: DalbeLioViewModel, weightState: HeightInitialState, back: () -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        WeightScreen(R.string.current_weight_settings, viewModel.currentWeightInput, viewModel, 0, 9, viewModel::onUpdateCurrentWeight, back, WeightUnitHandler(viewModel, weightState, 0))
    }

fun TargetWeightScreen(viewModel: DalbeLioViewModel, weightState: HeightInitialState, back: () -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        WeightScreen(R.string.target_weight_settings, viewModel.targetWeightInput, viewModel, 2, 16, viewModel::onUpdateTargetWeight, back, WeightUnitHandler(viewModel, weightState, 1))
    }

/** [stepperKind] is app.flow.DecimalStepper's metric kind for the weight (its imperial kind follows it); [pageCase] its page's PlanActionHandler case. */
@Composable
private fun WeightScreen(
    title: Int,
    inputs: StateFlow<WeightInputState>,
    viewModel: DalbeLioViewModel,
    stepperKind: Int,
    pageCase: Int,
    save: () -> Unit,
    back: () -> Unit,
    onSystem: (MeasurementSystem) -> Unit = viewModel::setMeasurementSystem,
) {
    val input by inputs.collectAsState()
    val imperial = input.measurementSystem == MeasurementSystem.Imperial
    val refused = remember(input.measurementSystem) { mutableStateMapOf<String, Boolean>() }
    SettingsColumn(title, pageCase, input.measurementSystem, viewModel, back, enabled = input.isModified && !refused.containsValue(true), save = save, onSystem = onSystem) {
        val shown = if (imperial) input.pounds.roundToInt().toString() else input.kilograms.toString()
        NumberField("weight_input", shown, input.measurementSystem, if (imperial) LOWEST_POUNDS else LOWEST_KILOGRAMS, refused) { text ->
            text.toFloatOrNull()?.let {
                val tenths = (it * 10).roundToInt()
                DecimalStepper(viewModel, stepperKind + if (imperial) 1 else 0)(tenths / 10, tenths % 10)
            }
        }
        Text(stringResource(if (imperial) R.string.unit_lbs else R.string.unit_kg), color = AppTheme.colors.text.secondary)
    }
}

/**
 * A screen's title, the unit switch, its fields, and Save, which saves and returns. Its page shown
 * and closed are tracked through app.sylalio.lambda.PlanActionHandler's [pageCase] (height 10,
 * current weight 9, target weight 16).
 */
@Composable
private fun SettingsColumn(
    title: Int,
    pageCase: Int,
    system: MeasurementSystem,
    viewModel: DalbeLioViewModel,
    back: () -> Unit,
    enabled: Boolean,
    save: () -> Unit,
    onSystem: (MeasurementSystem) -> Unit = viewModel::setMeasurementSystem,
    fields: @Composable () -> Unit,
) {
    DisposableEffect(Unit) { PlanActionHandler(viewModel, pageCase)(null) as DisposableEffectResult }
    val colors = AppTheme.colors
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = back).padding(4.dp))
        Text(stringResource(title), color = colors.text.primary, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            for ((option, name) in listOf(MeasurementSystem.Metric to R.string.units_metric, MeasurementSystem.Imperial to R.string.units_imperial)) {
                Text(
                    stringResource(name),
                    color = if (option == system) colors.accent else colors.text.secondary,
                    fontWeight = if (option == system) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.clickable { onSystem(option) }.padding(4.dp),
                )
            }
        }
        fields()
        Button(onClick = { save(); back() }, enabled = enabled, modifier = Modifier.testTag("save_settings")) {
            Text(stringResource(R.string.save_settings_btn))
        }
    }
}

/**
 * The lowest height and weights the wheels offer (app/sylalio/measurepicker:
 * HeightPickerContent's centimetres start at 90 and its feet at 3, WeightPickerContent's kilograms
 * at 35 and its pounds at 77).
 */
private const val LOWEST_CENTIMETERS = 90
private const val LOWEST_FEET = 3
private const val LOWEST_KILOGRAMS = 35
private const val LOWEST_POUNDS = 77

/**
 * A number's text field; [system] restarts it from [shown] when the unit system changes. A number
 * under [lowest] is refused, as the wheels offer none: it is not handed on, the field shows the
 * error, and [refused] holds it under [tag] (its screen's Save stays disabled).
 */
@Composable
private fun NumberField(tag: String, shown: String, system: MeasurementSystem, lowest: Int, refused: MutableMap<String, Boolean>, onNumber: (String) -> Unit) {
    var text by remember(system) { mutableStateOf(shown) }
    TextField(
        value = text,
        onValueChange = {
            text = it
            refused[tag] = (it.toFloatOrNull() ?: Float.MAX_VALUE) < lowest
            if (refused[tag] == false) onNumber(it)
        },
        isError = refused[tag] == true,
        singleLine = true,
        modifier = Modifier.testTag(tag),
    )
}
