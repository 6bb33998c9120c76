package app.ui.components

import androidx.compose.foundation.text.KeyboardActionScope as g1_2
import androidx.compose.ui.focus.FocusManager as f_2

/**
 * Keyboard action that clears the focus of [focusManager]; every [kind] does the same.
 */
class FocusKeyboardActionLambda(
    val focusManager: f_2,
    val kind: Int,
) : Function1<g1_2, Unit> {

    /**
     * [kind] is not read, so all values act identically. The scope is not used either.
     */
    override fun invoke(scope: g1_2) {
        focusManager.clearFocus()
    }
}
