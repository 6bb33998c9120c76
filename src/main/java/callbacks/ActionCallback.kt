package callbacks

import app.model.element.ButtonAction

/**
 * A screen's continue action: calls [onClick] with [ButtonAction.Next]. [id] tells apart the
 * callbacks built from the same onClick (15 continue, 16 reviews, 17 save).
 */
class ActionCallback(val onClick: Function1<*, *>, val id: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onClick as (Any?) -> Any?).invoke(ButtonAction.Next)
    }
}
