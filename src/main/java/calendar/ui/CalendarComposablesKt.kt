package calendar.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import home.composeIn

/** The calendar's composables in the compiled form their restart lambdas (app.ui3.TextModifierLambda) call. */
object CalendarComposablesKt {
    /** [text] as a label, drawn at [alpha]. */
    @JvmStatic
    fun Label(text: String, modifier: Modifier, alpha: Float, composer: Composer, changed: Int) {
        composeIn(composer) {
            Text(text, modifier.alpha(alpha), style = MaterialTheme.typography.labelMedium)
        }
    }
}
