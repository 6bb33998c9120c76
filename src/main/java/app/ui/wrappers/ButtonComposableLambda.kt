/*
 * Wraps a button's label, enabled flag, optional click handler and change flags as a composable
 * lambda. Invoking it picks one of three button composables by caseId and forwards the stored
 * values to it, ignoring the changed argument it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.wrappers

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer as ComposeContext
import menus.MenuRows
import purchases.RestoreComposables
import screens.ScreenComposables

class ButtonComposableLambda(
    @JvmField val text: String,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val changedFlags: Int,
    @JvmField val caseId: Int,
) : (ComposeContext, Int) -> Unit {

    /**
     * Always selects caseId 2, the fallback branch and the only one that accepts a null onClick.
     */
    constructor(
        onClick: (() -> Unit)?,
        text: String,
        enabled: Boolean,
        changedFlags: Int,
    ) : this(text, enabled, onClick, changedFlags, 2)

    override fun invoke(composer: ComposeContext, changed: Int) {
        when (caseId) {
            // Cases 0 and 1 unwrap onClick with !!, so a null handler throws NullPointerException
            // here.
            0 -> ScreenComposables.ChallengeButton(
                updateChangedFlags(changedFlags or 1), composer, text, onClick!!, enabled
            )
            1 -> MenuRows.MenuRow(
                updateChangedFlags(changedFlags or 1), composer, text, onClick!!, enabled
            )
            else -> RestoreComposables.RestoreButton(
                updateChangedFlags(changedFlags or 1), composer, text, onClick, enabled
            )
        }
    }
}
