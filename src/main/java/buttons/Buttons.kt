package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.PrimaryButton
import components.SecondaryTextButton
import home.composeIn

/**
 * The design system's buttons in the compiled form app.mealplan.ScreenContentLambda's notification prompt calls
 * them: text, click handler, the modifier and the enabled flag, then the composer and the changed and default
 * masks. Bit 8 of the default mask leaves the flag at true (the prompt's "not now" hands its flag before its
 * modifier).
 */
object Buttons {
    /** The main action: [text] on a filled button running [onClick]. */
    @JvmStatic
    fun PrimaryButton(text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean?, composer: Composer, changed: Int, defaults: Int) {
        val shownEnabled = if ((defaults and 8) != 0) true else enabled ?: true
        composeIn(composer) { PrimaryButton(text, { onClick() }, modifier ?: Modifier, shownEnabled) }
    }

    /** The second action: [text] on an outlined button running [onClick]. */
    @JvmStatic
    fun SecondaryButton(text: String, onClick: Function0<*>, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        SecondaryTextButton(text, { onClick() }, (defaults and 8) != 0 || enabled, modifier, composer, changed, 0)
}
