package app.popup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

/** The semantics of a popup's content: it is marked a popup (app.layout2.ComposeContentWrapper's case 2). */
object PopupSemantics {
    @JvmField
    val DEFAULT: SemanticsPropertyReceiver.() -> Unit = { popup() }
}
