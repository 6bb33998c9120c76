/*
 * Replays one of four composable calls with stored arguments, chosen by variant: 0 calls
 * showCaption, 1 calls showSubtitle, 2 calls ProductScreens_general.showHeaderText, and any other
 * value calls ComposeButton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.ComposeButton
import texts.showSubtitle

class ComposableDispatcher(
    val modifier: Modifier,
    val name: String?,
    val text: String?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composerImpl: Composer, repeatIndex: Int) {
        when (variant) {
            0 -> showCaption(modifier, name, text, composerImpl, updateChangedFlags(changedFlags or 1), defaultFlags)
            // Variant 1 and the fallback branch unwrap name and text with !!, so a null there
            // throws NullPointerException. Variants 0 and 2 pass the nullable values on.
            1 -> showSubtitle(modifier, name!!, text!!, composerImpl, updateChangedFlags(changedFlags or 1), defaultFlags)
            2 -> ProductScreens_general.showHeaderText(modifier, name, text, composerImpl, updateChangedFlags(changedFlags or 1), defaultFlags)
            else -> ComposeButton(modifier, name!!, text!!, composerImpl, updateChangedFlags(changedFlags or 1), defaultFlags)
        }
    }
}
