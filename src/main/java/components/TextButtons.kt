package components

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn

/*
 * The text-button styles in the compiled form app.magiclink.TextButtonContent restarts (the primary
 * one is core.PrimaryTextButton): text, click handler, enabled, modifier, then the composer and the
 * changed and default masks.
 */

/**
 * Runs [button] in [composer] with the enabled flag and modifier it is given, where bit 4 of [defaults]
 * leaves the flag at true and bit 8 leaves the modifier empty.
 */
fun composeTextButton(enabled: Boolean, modifier: Modifier?, composer: Composer, defaults: Int, button: @Composable (Boolean, Modifier) -> Unit) {
    val shownEnabled = if ((defaults and 4) != 0) true else enabled
    val shownModifier = if ((defaults and 8) != 0) Modifier else modifier ?: Modifier
    composeIn(composer) { button(shownEnabled, shownModifier) }
}

/** The secondary action: [text] on an outlined button running [onClick]. */
fun SecondaryTextButton(text: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composeTextButton(enabled, modifier, composer, defaults) { shownEnabled, shownModifier ->
        OutlinedButton(onClick = onClick, modifier = shownModifier, enabled = shownEnabled) { Text(text) }
    }

/** The least prominent action: [text] as a plain text button running [onClick]. */
fun TertiaryTextButton(text: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composeTextButton(enabled, modifier, composer, defaults) { shownEnabled, shownModifier ->
        TextButton(onClick = onClick, modifier = shownModifier, enabled = shownEnabled) { Text(text) }
    }
