/*
 * A semantics block that writes the captured enabled flag into the receiver's selected property
 * and returns Unit.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as v_2
import androidx.compose.ui.semantics.selected

public class FlagSetterFunction : Function1<Any, Any?> {
    private val enabled: Boolean
    public constructor(enabled: Boolean) : super() {
        this.enabled = enabled
    }

    override fun invoke(p1: Any): Any {
        val targetObj = p1 as v_2
        // p1 must be a SemanticsPropertyReceiver, or the cast throws.
        targetObj.selected = enabled
        return Unit
    }
}
