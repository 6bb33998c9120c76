package app.dialog

import android.view.ContextThemeWrapper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.sylalio.android.R
import df0.ComposableLambdas
import f50.CursorUtil
import h.ComponentDialog
import rd0.FlowUtils
import t3.ViewTreeOwners

/**
 * Full-screen dialog hosting its own ComposeView, themed from the host view's context so styling
 * matches the caller.
 */
class FullscreenComposeDialog(
    val onDismiss: Function0<Unit>?,
    val cancelable: Boolean,
    composeView: View
) : ComponentDialog(ContextThemeWrapper(composeView.context, R.style.FullscreenDialog), R.style.FullscreenDialog) {

    val contentView: ComposeView

    init {
        // The ComposeView is built on the dialog's context, not the host view, so it picks up the
        // dialog theme.
        val composeView1 = ComposeView(context)
        // Carry over the view tree owners of the hosting view
        ComposableLambdas.setViewTreeOwner(composeView1, ComposableLambdas.findViewTreeOwner(composeView))
        ViewTreeOwners.setViewTreeOwner(composeView1, ViewTreeOwners.findViewTreeOwner(composeView))
        CursorUtil.setViewTreeOwner(composeView1, CursorUtil.findViewTreeOwner(composeView))
        contentView = composeView1

        setContentView(contentView)
        // Registering with the dialog as lifecycle owner ties the back callback's lifetime to this
        // dialog.
        FlowUtils.addCallback(
            onBackPressedDispatcher,
            this,
            DialogCallbackLambda(this, 0)
        )
    }

    /**
     * Overriding cancel blocks the default cancel path, so touches outside and back presses cannot
     * close the dialog without going through onDismiss.
     */
    override fun cancel() {
        // No-op: the dialog is dismissed only through onDismiss
    }
}
