package congrats

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.sylalio.android.R
import calendar.WheelStep
import home.composeIn

/**
 * The onboarding's age question in the compiled form its restart lambda
 * (app.ui.composables.PaddedContentLambda's other case) calls: 18 to 99 years, from [selectedIndex].
 */
fun CongratsScreen(paddingValues: PaddingValues, selectedIndex: Int, onItemSelected: Function1<Any?, Unit>, onNextClick: () -> Unit, composer: Composer, changed: Int) {
    composeIn(composer) { WheelStep(paddingValues, R.string.age_settings, 18..99, 0, selectedIndex, onItemSelected, onNextClick) }
}
