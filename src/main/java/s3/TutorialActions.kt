package s3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import theme.AppTheme

/**
 * The tutorial's close button (we.TutorialActionLambda's kind 0), in the compiled form its restart
 * lambda calls: a tap runs [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun CloseAction(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) {
    composeIn(composer) {
        IconButton(onClick = onClick, modifier = (modifier ?: Modifier).testTag("tutorial_close")) {
            Image(painterResource(R.drawable.ic_close), null, Modifier.size(24.dp))
        }
    }
}

/** The tutorial's Got it (we.TutorialActionLambda's kind 1), in the same compiled form. */
@Suppress("UNUSED_PARAMETER")
fun GotItAction(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) =
    TutorialTextAction(R.string.got_it_feedback_button, "tutorial_got_it", composer, modifier, onClick)

/** A text button of the tutorial reading [textRes]; a tap runs [onClick] (y60.NavigateNextAction's Next too). */
fun TutorialTextAction(textRes: Int, tag: String, composer: Composer, modifier: Modifier?, onClick: () -> Unit) {
    composeIn(composer) {
        TextButton(onClick = onClick, modifier = (modifier ?: Modifier).testTag(tag)) {
            Text(stringResource(textRes), color = AppTheme.colors.accent)
        }
    }
}
