/*
 * A semantics block that marks its receiver as a selectable group by storing Unit under
 * SelectableGroup.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsConfiguration as j_2
import androidx.compose.ui.semantics.SemanticsProperties as r_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as v_2

public object UnitActionFunction : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any {
        val receiver = p1 as v_2
        val helper = r_2.SelectableGroup
        val factory = Unit
        // The receiver must actually be a SemanticsConfiguration, because the assignment goes
        // through that class's set operator.
        val bridge = receiver as j_2
        bridge[helper] = factory
        return factory
    }
}
