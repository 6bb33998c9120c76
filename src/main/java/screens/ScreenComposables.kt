package screens

import androidx.compose.foundation.clickable
import androidx.compose.ui.res.stringResource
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

    /** A hormone's card (app.ui.wrappers.ComposableWrapper's case 3): its level in [phase] ([hormone]'s priority for it). */
    @JvmStatic
    fun HormoneCard(phase: app.cycle.CyclePhase, hormone: hormones.Hormone, composer: Composer, changed: Int) =
        composeIn(composer) { androidx.compose.material3.Text("${stringResource(n20.cycleNameRes(phase))}: ${hormone.map(phase).name}") }

    /**
     * The profile's header (ComposableWrapper's case 4): the user's picture and name (widgets.ProfileImage), a tap
     * running [onClick]; nothing while there is no user.
     */
    @JvmStatic
    fun AvatarHeader(user: profile.ProfileAvatar?, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) {
            if (user != null) widgets.ProfileImage(user.avatar, user.name.orEmpty(), Modifier.clickable { onClick() }.testTag("avatar_header"))
        }
}
