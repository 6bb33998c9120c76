package ui.details

import androidx.compose.runtime.Composer
import app.profile.tracking.DalbeLioViewModel
import home.composeIn
import shared.AgeSettingsScreen
import shared.PeriodDurationScreen

/**
 * The average period duration's wheel screen in the compiled form its restart lambda
 * (ui.wheel.WheelScreenLambda's case 1) calls: the built PeriodDurationScreen of [duration] days,
 * leaving through [back].
 */
fun DetailsStepScreen(duration: Int, changed: Int, composer: Composer, viewModel: DalbeLioViewModel, back: () -> Unit) {
    composeIn(composer) { PeriodDurationScreen(viewModel, duration, back) }
}

/**
 * The age's wheel screen in the compiled form its restart lambda (ui.wheel.WheelScreenLambda's
 * other case) calls, with its changed masks first: the built AgeSettingsScreen, leaving through
 * [back].
 */
fun DetailsDialog(changed: Int, changed1: Int, composer: Composer, viewModel: DalbeLioViewModel, back: () -> Unit) {
    composeIn(composer) { AgeSettingsScreen(viewModel, back) }
}
