package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import errors.ScreenError
import home.composeIn
import theme.AppTheme

/** The screens' error dialog in the compiled form its restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object ErrorDialogs {
    /** An error (case 2): the general error title, Try again running the error's action, Close running [onDismiss]. */
    @JvmStatic
    fun ErrorDialog(error: ScreenError, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) {
            val colors = AppTheme.colors
            AlertDialog(
                onDismissRequest = onDismiss,
                title = { Text(stringResource(R.string.error_general_title), color = colors.text.primary) },
                confirmButton = { TextButton(error.onAction) { Text(stringResource(R.string.alert_option_try_again), color = colors.accent) } },
                dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.paywall_close), color = colors.accent) } },
            )
        }
}
