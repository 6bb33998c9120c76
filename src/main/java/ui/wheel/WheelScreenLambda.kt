/*
 * Composable lambda that draws one of three screens, chosen by mode_. Each screen gets the same
 * view model and action. The secondary constructor takes action before value and always selects
 * mode 2, the details dialog.
 */
package ui.wheel

import app.profile.tracking.DalbeLioViewModel
import kotlin.Unit
import ui.details.DetailsDialog
import ui.details.DetailsStepScreen
import ui.setup.SetupStepScreen
import androidx.compose.runtime.Composer as n_2
import x0.t_2

internal class WheelScreenLambda(private val viewModel: DalbeLioViewModel, private val value: Int, private val action: () -> Unit, private val flags: Int, private val mode_: Int) : (n_2, Int) -> Unit {
    constructor(viewModel: DalbeLioViewModel, action: () -> Unit, value: Int, flags: Int) : this(viewModel, value, action, flags, 2)

    override fun invoke(composer: n_2, changed: Int): Unit = when(mode_) {
        // Mode 0 and mode 1 OR the low bit into flags before passing it through t_2.I0.
        0 -> SetupStepScreen(value, t_2.I0(flags or 1), composer, viewModel, action)
        1 -> DetailsStepScreen(value, t_2.I0(flags or 1), composer, viewModel, action)
        else -> DetailsDialog(t_2.I0(value or 1), flags, composer, viewModel, action)
    }
}
