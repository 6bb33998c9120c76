/*
 * Holds the arguments a confirm dialog was composed with and, when invoked with a Composer, calls
 * the matching dialog again. A dialogType of 0 selects ConfirmDeleteEventDialog, 1 selects
 * ConfirmDeleteJournalDialog, and any other value selects AddAnswerDialog. The suppression lets
 * the file call updateChangedFlags, which is internal to the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bodymap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restarts one of the confirm dialogs with the arguments it was composed with. */
internal class ConfirmDialogContent(
    private val modifier: Modifier,
    private val onPositiveClick: (Any?) -> Unit,
    private val onNegativeClick: (Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val dialogType: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        when (dialogType) {
            // Setting bit 1 of changed before updateChangedFlags marks the restarted call as
            // forced, so the dialog runs again instead of skipping.
            0 -> ConfirmDeleteEventDialog(
                updateChangedFlags(changed or 1), defaults, composer, modifier, onPositiveClick, onNegativeClick
            )

            1 -> ConfirmDeleteJournalDialog(
                updateChangedFlags(changed or 1), defaults, composer, modifier, onPositiveClick, onNegativeClick
            )

            else -> AddAnswerDialog(
                updateChangedFlags(changed or 1), defaults, composer, modifier, onPositiveClick, onNegativeClick
            )
        }
    }
}
