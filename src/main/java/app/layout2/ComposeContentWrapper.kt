/*
 * Adapts a composable held in a State to a generic two-argument invoke, so each call runs the
 * current content.value rather than a captured lambda. Kinds 0, 1 and any other kind call that
 * content with changed flags 0. Kind 2 instead wraps it in a StackLayout marked with popup
 * semantics, passing a kind-1 wrapper over the same state as the layout's content. Every kind
 * first skips its whole group when the changed bits under mask 0xb equal 2 and the composer is
 * skipping.
 */
package app.layout2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.layout.StackLayout
import app.popup.PopupSemantics
import kotlin.jvm.internal.Lambda

class ComposeContentWrapper(
    private val content: State<*>,
    private val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Unboxes the composer and changed flags and returns Unit whatever the content returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (content.value as Function2<Composer, Int, Any?>).invoke(composer, 0)
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (content.value as Function2<Composer, Int, Any?>).invoke(composer, 0)
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The inner kind-1 wrapper is registered through composableLambda under a fixed
                // key, so the same state is read again inside the layout's own group.
                StackLayout(
                    Modifier.semantics(false, PopupSemantics.DEFAULT),
                    composableLambda(composer, -533674951, true, ComposeContentWrapper(content, 1)),
                    composer,
                    48,
                    0
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (content.value as Function2<Composer, Int, Any?>).invoke(composer, 0)
            }
        }
    }
}
