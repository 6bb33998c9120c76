package ui.setup

import androidx.compose.runtime.Composer
import app.profile.tracking.DalbeLioViewModel
import home.composeIn
import shared.CycleDurationScreen

/**
 * The average cycle duration's wheel screen in the compiled form its restart lambda
 * (ui.wheel.WheelScreenLambda's case 0) calls: the built CycleDurationScreen of [duration] days,
 * leaving through [back].
 */
fun SetupStepScreen(duration: Int, changed: Int, composer: Composer, viewModel: DalbeLioViewModel, back: () -> Unit) {
    composeIn(composer) { CycleDurationScreen(viewModel, duration, back) }
}
