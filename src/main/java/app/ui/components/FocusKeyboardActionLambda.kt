package app.ui.components

import m0.g1_2
import n1.f_2

/**
 * Keyboard action that passes [focusManager] to `f_2.a`; every [kind] does the same.
 */
class FocusKeyboardActionLambda(
    val focusManager: f_2,
    val kind: Int,
) : Function1<g1_2, Unit> {

    /**
     * [kind] is not read, so all values act identically. The scope is not used either.
     */
    override fun invoke(scope: g1_2) {
        f_2.a(focusManager)
    }
}
