package y60

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.sylalio.android.R
import s3.TutorialTextAction

/**
 * The tutorial's Next (we.TutorialActionLambda's other kinds), in the compiled form its restart
 * lambda calls: a tap runs [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun NavigateNextAction(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) =
    TutorialTextAction(R.string.next_button, "tutorial_next", composer, modifier, onClick)
