package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import components.PrimaryButton
import home.composeIn

/** The screens' buttons in the compiled form their restart lambda (app.ui.wrappers.ButtonComposableLambda) calls. */
object ScreenComposables {
    /** A challenge's action: the app's filled main button reading [text], greyed out while not [enabled]. */
    @JvmStatic
    fun ChallengeButton(changed: Int, composer: Composer, text: String, onClick: () -> Unit, enabled: Boolean) {
        composeIn(composer) {
            PrimaryButton(text, onClick, Modifier.testTag("challenge_button"), enabled)
        }
    }
}
