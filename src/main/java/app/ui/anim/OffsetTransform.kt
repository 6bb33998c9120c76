@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.anim

import kotlin.jvm.functions.Function1

import androidx.compose.animation.core.Transition as w1_2

/**
 * While looking ahead, this can report a zero size even though the child is always measured.
 */
class OffsetTransform(
    val condition: Function1<Any?, Boolean>,
    val state: w1_2<*>,
): kotlin.jvm.functions.Function3<androidx.compose.ui.layout.MeasureScope, androidx.compose.ui.layout.Measurable, androidx.compose.ui.unit.Constraints, Any?> {
    override fun invoke(measure: androidx.compose.ui.layout.MeasureScope, measurable: androidx.compose.ui.layout.Measurable, constraints: androidx.compose.ui.unit.Constraints): Any? {
        // Measurement happens in every case, so the child is placed even when the reported size is
        // zero.
        val placeable = measurable.measure(constraints)

        // While looking ahead, the size collapses to zero unless the condition holds for the current state value.
        val size = if (measure.isLookingAhead) {
            if (!this.condition.invoke(this.state.targetState)) {
                0L
            } else {
                androidx.compose.ui.unit.IntSize(placeable.width, placeable.height).packedValue
            }
        } else {
            androidx.compose.ui.unit.IntSize(placeable.width, placeable.height).packedValue
        }

        // The high 32 bits give the width and the low 32 bits the height. For example,
        // 0x0000000300000004 gives 3 by 4, and 0L gives 0 by 0.
        return measure.layout((size shr 32).toInt(), (size and 0xffffffffL).toInt(), emptyMap(), (d0_2(1, placeable)))
    }
}
