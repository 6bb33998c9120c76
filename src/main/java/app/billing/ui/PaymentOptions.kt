package app.billing.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.sylalio.android.R
import calendar.WheelStep
import home.composeIn

/**
 * The onboarding's cycle duration question in the compiled form its restart lambda
 * (app.ui.composables.PaddedContentLambda's case 0) calls: 18 to 45 days, from [selectedIndex] days.
 */
fun PaymentOptions(paddingValues: PaddingValues, selectedIndex: Int, onItemSelected: Function1<Any?, Unit>, onNextClick: () -> Unit, composer: Composer, changed: Int) {
    composeIn(composer) {
        WheelStep(paddingValues, R.string.average_cycle_duration_settings, 18..45, 0, selectedIndex, onItemSelected, onNextClick)
    }
}
