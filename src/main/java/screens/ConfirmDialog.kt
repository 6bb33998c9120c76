package screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import home.composeIn

/**
 * A two-button dialog in the compiled form (app.screen.ConfirmDialogLambda's dialogs): [title]
 * asked, [confirm] runs [onConfirm], [dismiss] (Cancel unless named) and a dismissal run [onDismiss].
 */
fun ConfirmDialog(
    title: Int,
    confirm: Int,
    onConfirm: () -> Any?,
    onDismiss: () -> Any?,
    composer: Composer,
    dismiss: Int = R.string.modal_button_cancel,
) {
    composeIn(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(confirm)) } },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(dismiss)) } },
            title = { Text(stringResource(title)) },
        )
    }
}
