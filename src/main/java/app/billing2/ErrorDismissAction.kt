package app.billing2

import errors.ErrorUiContent
import androidx.compose.runtime.MutableState as g1_2

/**
 * Dismisses an error.
 *
 * With [mode] 0 the error's primary action is run, otherwise its secondary action;
 * either action is skipped when null. The shown error is cleared afterwards.
 */
class ErrorDismissAction(
    val error: ErrorUiContent,
    val showError: g1_2<ErrorUiContent?>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // The shown error is cleared even when the chosen action is null.
            0 -> {
                error.primaryAction?.invoke()
                showError.value = null
            }

            1 -> {
                error.secondaryAction?.invoke()
                showError.value = null
            }

            else -> {
                // Any mode other than 0 or 1 behaves the same as mode 1.
                error.secondaryAction?.invoke()
                showError.value = null
            }
        }
    }
}
