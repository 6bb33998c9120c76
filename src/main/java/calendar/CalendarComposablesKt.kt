package calendar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.SylalioTypography
import paywall.ThemedText

/**
 * The calendar's composables that their restart lambdas call in the compiled form, with an
 * explicit Composer: [LabelText], a text in the label style (lambdas.TextLambda's other case).
 */
object CalendarComposablesKt {
    fun LabelText(modifier: Modifier, text: String, composer: Composer, changed: Int) =
        ThemedText(modifier, text, SylalioTypography::label, composer, changed)
}
