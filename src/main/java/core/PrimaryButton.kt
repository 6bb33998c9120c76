package core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.PrimaryButton
import components.composeTextButton

/**
 * [PrimaryButton] in the compiled form app.magiclink.TextButtonContent restarts: [text] on a filled
 * button running [onClick] (see components.composeTextButton for the default mask).
 */
fun PrimaryTextButton(text: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composeTextButton(enabled, modifier, composer, defaults) { shownEnabled, shownModifier ->
        PrimaryButton(text, onClick, shownModifier, shownEnabled)
    }
