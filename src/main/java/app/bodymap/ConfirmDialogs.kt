/*
 * Each public entry point runs ConfirmDialog inside composeIn with fixed English text and accepts
 * changed and defaults without reading them. ConfirmDialog sends the positive button to
 * onPositiveClick, and both the negative button and a dismissal to onNegativeClick. A caller
 * therefore can't tell Cancel from a tap outside.
 */
package app.bodymap

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn

/**
 * The confirm dialogs, in the compiled form their restart (ConfirmDialogContent) calls: the
 * positive button calls [onPositiveClick], the negative one and a dismissal [onNegativeClick].
 */
internal fun ConfirmDeleteEventDialog(
    changed: Int, defaults: Int, composer: Composer, modifier: Modifier,
    onPositiveClick: (Any?) -> Unit, onNegativeClick: (Any?) -> Unit,
) = composeIn(composer) { ConfirmDialog(modifier, "Delete this event?", "Delete", "Cancel", onPositiveClick, onNegativeClick) }

/**
 * Same as the event dialog except for the title.
 */
internal fun ConfirmDeleteJournalDialog(
    changed: Int, defaults: Int, composer: Composer, modifier: Modifier,
    onPositiveClick: (Any?) -> Unit, onNegativeClick: (Any?) -> Unit,
) = composeIn(composer) { ConfirmDialog(modifier, "Delete this journal entry?", "Delete", "Cancel", onPositiveClick, onNegativeClick) }

/**
 * Labels its confirm button "Add" rather than "Delete".
 */
internal fun AddAnswerDialog(
    changed: Int, defaults: Int, composer: Composer, modifier: Modifier,
    onPositiveClick: (Any?) -> Unit, onNegativeClick: (Any?) -> Unit,
) = composeIn(composer) { ConfirmDialog(modifier, "Add an answer?", "Add", "Cancel", onPositiveClick, onNegativeClick) }

@Composable
private fun ConfirmDialog(
    modifier: Modifier, title: String, positive: String, negative: String,
    onPositiveClick: (Any?) -> Unit, onNegativeClick: (Any?) -> Unit,
) {
    // Routing dismissal to the negative callback makes a back press count as Cancel. Each callback
    // gets Unit as its argument.
    AlertDialog(
        onDismissRequest = { onNegativeClick(Unit) },
        confirmButton = { TextButton(onClick = { onPositiveClick(Unit) }) { Text(positive) } },
        dismissButton = { TextButton(onClick = { onNegativeClick(Unit) }) { Text(negative) } },
        modifier = modifier,
        title = { Text(title) },
    )
}
