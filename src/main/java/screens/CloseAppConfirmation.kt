package screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import closeapp.CloseAppConfirmationState

/**
 * The "close the app?" confirmation, in the compiled form its caller uses (ComposableContent2's
 * kind 0, while the main view model's closeAppConfirmation is set): confirming runs the state's
 * onConfirm (the activity finishes), dismissing runs [onDismiss]. [default] bit 2 is [modifier].
 */
fun CloseAppConfirmation(
    onDismiss: () -> Any?,
    state: CloseAppConfirmationState,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val body: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = state.onConfirm) { Text(stringResource(R.string.close_app_confirm)) } },
            modifier = modifier ?: Modifier,
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.modal_button_cancel)) } },
            title = { Text(stringResource(R.string.close_app_title)) },
        )
    }
    // A composable lambda compiles to a Function2 of the composer and the changed mask.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
