package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.state5.AnimationState
import app.state5.ErrorState
import app.sylalio.android.R
import home.composeIn
import theme.AppTheme

/**
 * The progress items' error dialog in the compiled form (progress.ItemsRenderer's kind 0): the
 * general error title over the text [messageRes]; Try again ([onRetry]) while the step
 * [animationState] can be retried (or there is none), and Close ([onDismiss]).
 */
fun ProgressErrorDialog(
    messageRes: Int,
    errorState: ErrorState,
    animationState: AnimationState?,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = composeIn(composer!!) {
    val colors = AppTheme.colors
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.error_general_title), color = colors.text.primary) },
        text = { Text(stringResource(messageRes), color = colors.text.secondary) },
        confirmButton = {
            if (animationState?.isRetryable != false) {
                TextButton(onRetry) { Text(stringResource(R.string.alert_option_try_again), color = colors.accent) }
            }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.paywall_close), color = colors.accent) } },
    )
}
