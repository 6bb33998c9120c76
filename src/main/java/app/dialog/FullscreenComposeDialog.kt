/*
 * A full-screen ComponentDialog, themed with R.style.FullscreenDialog, that hosts a ComposeView of
 * its own. The new view copies the lifecycle, ViewModel store and saved-state registry owners from
 * the view passed in. Composition inside the dialog therefore resolves these owners the same way
 * the hosting view does. Back presses go to DialogCallbackLambda with kind 0, which calls
 * onDismiss only when cancelable is true.
 */
package app.dialog

import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.sylalio.android.R

class FullscreenComposeDialog(
    val onDismiss: Function0<Unit>?,
    val cancelable: Boolean,
    composeView: View
) : ComponentDialog(ContextThemeWrapper(composeView.context, R.style.FullscreenDialog), R.style.FullscreenDialog) {

    val contentView: ComposeView

    init {
        val composeView1 = ComposeView(context)
        // Carry over the view tree owners of the hosting view
        composeView1.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        composeView1.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        composeView1.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        contentView = composeView1

        setContentView(contentView)
        val onBack = DialogCallbackLambda(this, 0)
        // Registering with the dialog as lifecycle owner ties the callback to the dialog's own
        // lifecycle.
        onBackPressedDispatcher.addCallback(this) { onBack(this) }
    }

    override fun cancel() {
        // No-op: the dialog is dismissed only through onDismiss
    }
}
