package app.billing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import bmi.result.HealthyRangeResult
import bmi.result.MorbidObesityResult
import bmi.result.ObesityResult
import bmi.result.OverweightResult
import bmi.result.SevereObesityResult
import bmi.result.UnderweightResult
import calendar.UnitSystemWeightSection
import home.composeIn
import preferences.MeasurementSystem
import weight.TargetWeightState

/**
 * The onboarding's target weight step in the compiled form its restart lambda
 * (app.ui.composables.UnitSystemSettingsLambda) calls: inside [paddingValues], the tip on the
 * weight entered ([targetWeightTipType], none while it is null), then the built weight step of
 * [unitSystem] starting at [firstWeight] kilograms or [secondWeight] pounds, with Next ([onNextClick]).
 */
fun TargetWeightContent(
    paddingValues: PaddingValues,
    unitSystem: MeasurementSystem,
    firstWeight: Float,
    secondWeight: Float,
    targetWeightTipType: TargetWeightState?,
    onUnitSystemChanged: (MeasurementSystem) -> Unit,
    onSaveMetricWeight: (Float, Float) -> Unit,
    onSaveImperialWeight: (Float, Float) -> Unit,
    onNextClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        Column(Modifier.fillMaxSize().padding(paddingValues)) {
            showTargetWeightTip(targetWeightTipType, unitSystem, currentComposer, 0)
            UnitSystemWeightSection(
                PaddingValues(0.dp),
                unitSystem,
                firstWeight,
                secondWeight,
                0f,
                { system -> onUnitSystemChanged(system as MeasurementSystem) },
                { whole, fraction -> onSaveMetricWeight((whole as Number).toFloat(), (fraction as Number).toFloat()) },
                { whole, fraction -> onSaveImperialWeight((whole as Number).toFloat(), (fraction as Number).toFloat()) },
                onNextClick,
                currentComposer,
                0,
            )
        }
    }
}

/**
 * The tip on the target weight, in the compiled form (WeightTipLambda's case 0 calls it): nothing
 * while [targetWeightTipType] is null, else a card with its heading and the subtitle
 * ([renderTargetWeightSubtitle]) in [unitSystem].
 */
fun showTargetWeightTip(targetWeightTipType: TargetWeightState?, unitSystem: MeasurementSystem, composer: Composer, changed: Int) {
    composeIn(composer) {
        if (targetWeightTipType != null) {
            val title = when (targetWeightTipType) {
                is HealthyRangeResult -> R.string.target_weight_tip_healthy_range_title
                is OverweightResult -> R.string.target_weight_tip_gain_title
                is UnderweightResult -> R.string.target_weight_tip_small_loss_title
                is ObesityResult -> R.string.target_weight_tip_loss_title
                is SevereObesityResult -> R.string.target_weight_tip_large_loss_title
                is MorbidObesityResult -> R.string.target_weight_tip_very_large_loss_title
            }
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("target_weight_tip")
                    .background(Color(0xFFF3EEFB), RoundedCornerShape(16.dp)).padding(16.dp),
            ) {
                Text(stringResource(title), fontWeight = FontWeight.SemiBold)
                renderTargetWeightSubtitle(targetWeightTipType, unitSystem, currentComposer, 0)
            }
        }
    }
}

/**
 * The tip's text for [targetWeightTipType], in the compiled form (WeightTipLambda's other case):
 * below the healthy BMI the healthy weight range for the user's height, in kilograms or pounds as
 * [unitSystem] says; otherwise what a change of that many percent of the weight means.
 */
fun renderTargetWeightSubtitle(targetWeightTipType: TargetWeightState, unitSystem: MeasurementSystem, composer: Composer, changed: Int) {
    composeIn(composer) {
        val text = when (targetWeightTipType) {
            is HealthyRangeResult -> {
                val metric = unitSystem == MeasurementSystem.Metric
                stringResource(
                    R.string.target_weight_tip_healthy_range,
                    "%.1f".format(targetWeightTipType.bmi),
                    (if (metric) targetWeightTipType.minKilograms else targetWeightTipType.minPounds).toString(),
                    (if (metric) targetWeightTipType.maxKilograms else targetWeightTipType.maxPounds).toString(),
                    stringResource(if (metric) R.string.weight_kg else R.string.weight_lb),
                )
            }
            is OverweightResult -> stringResource(R.string.target_weight_tip_gain, targetWeightTipType.difference)
            is UnderweightResult -> stringResource(R.string.target_weight_tip_small_loss, targetWeightTipType.difference)
            is ObesityResult -> stringResource(R.string.target_weight_tip_loss, targetWeightTipType.difference)
            is SevereObesityResult -> stringResource(R.string.target_weight_tip_large_loss, targetWeightTipType.difference)
            is MorbidObesityResult -> stringResource(R.string.target_weight_tip_very_large_loss, targetWeightTipType.difference)
        }
        Text(text, Modifier.padding(top = 4.dp))
    }
}
