/*
 * Adapts two click callbacks into a composable (Composer, Int) function that renders
 * FeedbackScreen when kind is 0 and FeedbackScreenContent for any other kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import feedback.FeedbackScreen
import feedback.FeedbackScreenContent

class ActionBinder(
    private val onShareClick: (String) -> Unit,
    private val onSupportLinkClick: () -> Unit,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The incoming changed argument is ignored. The stored flags, with the lowest bit
            // forced on, go through updateChangedFlags instead.
            0 -> FeedbackScreen(updateChangedFlags(flags or 1), composer, onSupportLinkClick, onShareClick)
            else -> FeedbackScreenContent(updateChangedFlags(flags or 1), composer, onSupportLinkClick, onShareClick)
        }
    }
}
