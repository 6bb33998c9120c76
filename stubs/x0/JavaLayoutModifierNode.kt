// Stand-in base for Java callers of Compose UI's LayoutModifierNode: its measure compiles to
// measure-3p2s80s (the Constraints value class), a name no Java method can have. A Java node implements
// this interface's a(scope, measurable, constraints) with the constraints packed, and the node's measure
// hands on to it.
package x0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

interface JavaLayoutModifierNode : LayoutModifierNode {
    /** Measures [measurable] in [scope] within the packed [constraints]. */
    fun a(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        a(this, measurable, constraints.value)
}
