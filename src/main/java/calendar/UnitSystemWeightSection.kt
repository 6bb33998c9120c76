package calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import measurement.WeightPicker
import preferences.MeasurementSystem

/**
 * The onboarding's weight step in the compiled form its restart lambda (app.ui.composables.UnitSystemWeightLambda)
 * calls: inside [paddingValues], the built weight picker of [unitSystem] starting at [weightKg] or [weightLb] and
 * indented by [horizontalPadding] dp (a system asked for goes to [onUnitSystemChanged], a settled weight's whole and
 * fraction values to [onSaveMetricWeight] or [onSaveImperialWeight]), and under it Next ([onNextClick]), held while a
 * wheel still turns.
 */
fun UnitSystemWeightSection(
    paddingValues: PaddingValues,
    unitSystem: MeasurementSystem,
    weightKg: Float,
    weightLb: Float,
    horizontalPadding: Float,
    onUnitSystemChanged: Function1<Any?, Unit>,
    onSaveMetricWeight: Function2<Any?, Any?, Unit>,
    onSaveImperialWeight: Function2<Any?, Any?, Unit>,
    onNextClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        val scrolling = remember { mutableStateOf(false) }
        Column(
            Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            WeightPicker(
                Dp(weightKg),
                unitSystem,
                Dp(weightLb),
                Dp(horizontalPadding),
                { system -> onUnitSystemChanged(system) },
                { whole, fraction -> onSaveMetricWeight(whole, fraction) },
                { whole, fraction -> onSaveImperialWeight(whole, fraction) },
                { inProgress -> scrolling.value = inProgress },
                currentComposer,
                0,
            )
            Button(
                onClick = onNextClick,
                enabled = !scrolling.value,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp).testTag("weight_next"),
            ) {
                Text(stringResource(R.string.next_button))
            }
        }
    }
}
