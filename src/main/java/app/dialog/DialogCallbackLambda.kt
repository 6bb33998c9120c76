/*
 * Holds two callbacks bound to a FullscreenComposeDialog, chosen by kind. Kind 0 handles a back
 * press and calls onDismiss only when the dialog is cancelable. Any other kind shows the dialog
 * and returns a DisposableResultLambda built from it as the effect's result.
 */
package app.dialog

import androidx.activity.OnBackPressedCallback
import app.dispatch2.DisposableResultLambda
import androidx.compose.runtime.DisposableEffectScope

class DialogCallbackLambda(
    val dialog: FullscreenComposeDialog,
    val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(arg1: Any?): Any? {
        when (kind) {
            0 -> {
                val backPressedCallback = arg1 as OnBackPressedCallback
                if (dialog.cancelable) {
                    val onDismiss = dialog.onDismiss
                    onDismiss?.invoke()
                }
                return Unit
            }
            else -> {
                val disposableEffectScope = arg1 as DisposableEffectScope
                dialog.show()
                return DisposableResultLambda(13, dialog)
            }
        }
    }
}
