package charts

import androidx.compose.runtime.Composer
import app.onboarding.ui.ValuePickerComponents
import home.composeIn

/**
 * The quiz slider's dashed track ([ValuePickerComponents.drawChart]: [marks] as ticks, filled up
 * to [fraction]) in the compiled form its restart lambda (app.ui3.WeekDaysOrFractionsLambda) calls.
 */
fun drawChart(marks: FloatArray, fraction: Float, composer: Composer, changed: Int) {
    composeIn(composer) { ValuePickerComponents.drawChart(marks, fraction) }
}
