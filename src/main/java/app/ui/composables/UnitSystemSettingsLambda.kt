/*
 * Restart lambda for TargetWeightContent. It keeps every argument of one call and, when invoked
 * with a Composer, calls the composable again with the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.ui.TargetWeightContent
import preferences.MeasurementSystem
import weight.TargetWeightState

/**
 * changed holds the caller's change flags from the original call. All other fields are forwarded
 * unchanged, in the same order.
 */
class UnitSystemSettingsLambda(
    val paddingValues: PaddingValues,
    val unitSystem: MeasurementSystem,
    val firstWeight: Float,
    val secondWeight: Float,
    val targetWeightTipType: TargetWeightState?,
    val onUnitSystemChanged: (MeasurementSystem) -> Unit,
    val onSaveMetricWeight: (Float, Float) -> Unit,
    val onSaveImperialWeight: (Float, Float) -> Unit,
    val onNextClick: () -> Unit,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, changedArg: Any?) {
        // The first argument must be a Composer, or the cast throws. changedArg is not used, and
        // the low bit is set in changed before updateChangedFlags adjusts it.
        TargetWeightContent(
            paddingValues,
            unitSystem,
            firstWeight,
            secondWeight,
            targetWeightTipType,
            onUnitSystemChanged,
            onSaveMetricWeight,
            onSaveImperialWeight,
            onNextClick,
            composer as Composer,
            updateChangedFlags(changed or 1)
        )
    }
}
