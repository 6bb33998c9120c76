package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The message shown as the app is about to close, in the compiled form its caller uses
 * (ComposableContent2's kind 0, while the main view model's finishAppToast is set): its texts
 * (the hint and the note only when given), either button or leaving it runs [onDismiss].
 * [default] bit 7 is [modifier].
 */
fun FinishAppToastMessage(
    onDismiss: () -> Any?,
    title: String,
    message: String,
    hint: String?,
    confirmText: String,
    dismissText: String,
    note: String?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val body: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(confirmText) } },
            modifier = modifier ?: Modifier,
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(dismissText) } },
            title = { Text(title) },
            text = {
                Column {
                    Text(message)
                    if (hint != null) Text(hint)
                    if (note != null) Text(note)
                }
            },
        )
    }
    // A composable lambda compiles to a Function2 of the composer and the changed mask.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
