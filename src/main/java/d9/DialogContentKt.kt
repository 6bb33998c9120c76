package d9

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import app.compose.animation.AnimatedVisibilityContentFn
import home.composeIn

/**
 * A dialog's content shown while visible, faded in and out, called from its compiled restart lambda
 * (app.dialog.ContentOrBackLambda) with an explicit Composer; the content gets the animated visibility
 * scope, its Composer and no changed flags.
 */
object DialogContentKt {
    fun animatedDialogContent(visible: Boolean, content: AnimatedVisibilityContentFn, composer: Composer, changed: Int, default: Int) {
        composeIn(composer) {
            AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
                content.invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
