package app.dispatch2

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult

/**
 * The cleanup a disposable effect returns; [kind] names what it undoes. Kind 13 (the full-screen
 * dialog's effect, DialogCallbackLambda) dismisses the dialog it showed.
 */
class DisposableResultLambda(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            13 -> (target as Dialog).dismiss()
        }
    }
}
