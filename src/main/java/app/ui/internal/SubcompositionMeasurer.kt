package app.ui.internal

import c2.n0_2
import g0.k0_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import uc0.v0_2

class SubcompositionMeasurer(
    val source: k0_2,
    val constraints: Long,
    val offsetX: Int,
    val offsetY: Int,
    val caseId: Int,
) : Lambda<Any?>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(width: Any?, height: Any?, placement: Any?): Any? {
        return measureChild((width as Number).toInt(), (height as Number).toInt(), placement as Function1<*, *>)
    }

    fun measureChild(width: Int, height: Int, function: Function1<*, *>): n0_2 {
        // Both branches are identical: the requested size plus the offsets is clamped to the
        // constraints, then laid out with an empty alignment map.
        return when (caseId) {
            0 -> {
                // For example width 100 with offsetX 16 asks for 116, which M then reduces to the
                // maximum width if 116 exceeds it.
                val constrainedWidth = x0.t_2.M(width + offsetX, constraints)
                val constrainedHeight = x0.t_2.L(height + offsetY, constraints)
                val map = v0_2.e()
                (source as g0.l0_2).e.v(constrainedWidth, constrainedHeight, map, function)
            }
            else -> {
                val constrainedWidth = x0.t_2.M(width + offsetX, constraints)
                val constrainedHeight = x0.t_2.L(height + offsetY, constraints)
                val map = v0_2.e()
                (source as g0.l0_2).e.v(constrainedWidth, constrainedHeight, map, function)
            }
        }
    }
}
