package app.billing.ui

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
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import app.units2.FeetInchesValue
import home.composeIn
import preferences.MeasurementSystem
import screens.HeightPicker

/**
 * The onboarding's height step in the compiled form its restart lambda
 * (app.ui.composables.UnitSystemLambda's case 0) calls: inside [paddingValues], the built height
 * picker of [unitSystem] starting at [heightMetric] cm or [heightImperial] (a system asked for goes to
 * [onUnitSystemChanged], a settled height to [onSaveMetricHeight] or, as feet and inches, to
 * [onSaveImperialHeight]), and under it Next ([onNextClick]), held while a wheel still turns.
 */
fun PreviewOnbHeight(
    paddingValues: PaddingValues,
    unitSystem: MeasurementSystem,
    heightMetric: Int,
    heightImperial: FeetInchesValue,
    onUnitSystemChanged: Function1<Any?, Unit>,
    onNextClick: () -> Unit,
    onSaveMetricHeight: Function1<Any?, Unit>,
    onSaveImperialHeight: Function2<Any?, Any?, Unit>,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        val scrolling = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxSize().padding(paddingValues).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            HeightPicker(
                16f,
                unitSystem,
                heightMetric,
                heightImperial,
                { system -> onUnitSystemChanged(system) },
                { cm -> onSaveMetricHeight(cm) },
                { feet, inches -> onSaveImperialHeight(feet, inches) },
                { inProgress -> scrolling.value = inProgress },
                currentComposer,
                0,
            )
            Button(onNextClick, Modifier.fillMaxWidth().padding(top = 24.dp).testTag("height_next"), enabled = !scrolling.value) {
                Text(stringResource(R.string.next_button))
            }
        }
    }
}
