package app.ui.anim

import kotlin.jvm.functions.Function1

import z.w1_2

/**
 * While looking ahead, this can report a zero size even though the child is always measured.
 */
class OffsetTransform(
    val condition: Function1<Any?, Boolean>,
    val state: w1_2<*>,
): hd0.c_2<c2.o0_2, c2.l0_2, z2.a, Any?> {
    override fun invoke(measure: c2.o0_2, measurable: c2.l0_2, constraints: z2.a): Any? {
        // Measurement happens in every case, so the child is placed even when the reported size is
        // zero.
        val placeable = measurable.w(constraints)

        // While looking ahead, the size collapses to zero unless the condition holds for the current state value.
        val size = if (measure.f0()) {
            if (!this.condition.invoke(this.state.c.value)) {
                0L
            } else {
                x0.t_2.m(placeable.d, placeable.e)
            }
        } else {
            x0.t_2.m(placeable.d, placeable.e)
        }

        // The high 32 bits give the width and the low 32 bits the height. For example,
        // 0x0000000300000004 gives 3 by 4, and 0L gives 0 by 0.
        return c2.o0_2.x0(measure, (size shr 32).toInt(), (size and 0xffffffffL).toInt(), (d0_2(1, placeable)))
    }
}
