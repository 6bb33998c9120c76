/*
 * Compose content lambda that draws the current-weight screen when kind is 0 and the target-weight
 * screen for any other kind. It passes along the composer it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.height.HeightInitialState
import app.profile.tracking.DalbeLioViewModel
import shared.CurrentWeightScreen
import shared.TargetWeightScreen

class ScreenContentLambda(
    private val viewModel: DalbeLioViewModel,
    private val weightState: HeightInitialState,
    private val popToPersonalDetails: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // The incoming p2 is not used. The captured changed flags get their lowest bit set and
            // pass through updateChangedFlags before each call.
            0 -> CurrentWeightScreen(viewModel, weightState, popToPersonalDetails, p1, updateChangedFlags(
                changed or 1
            ))
            else -> TargetWeightScreen(viewModel, weightState, popToPersonalDetails, p1, updateChangedFlags(
                changed or 1
            ))
        }
    }
}
