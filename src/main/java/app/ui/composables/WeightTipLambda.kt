/*
 * Restart lambda for two target-weight composables that take the same arguments. Mode 0 calls
 * showTargetWeightTip again and any other mode calls renderTargetWeightSubtitle, each with the
 * stored tip type, unit system and changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.ui.renderTargetWeightSubtitle
import app.billing.ui.showTargetWeightTip
import preferences.MeasurementSystem
import weight.TargetWeightState

class WeightTipLambda(
    val targetWeightTipType: TargetWeightState?,
    val unitSystem: MeasurementSystem,
    val changed: Int,
    val mode: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        composer: Any?,
        changedArg: Any?
    ) {
        when (mode) {
            0 -> {
                showTargetWeightTip(
                    targetWeightTipType,
                    unitSystem,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
            else -> {
                // This composable takes a non-null state, so a null targetWeightTipType throws
                // here, while mode 0 accepts null.
                renderTargetWeightSubtitle(
                    targetWeightTipType!!,
                    unitSystem,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
