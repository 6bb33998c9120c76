/*
 * Turns a (width, height, placement block) function into a layout call on a lazy layout measure
 * scope. The requested size is enlarged by fixed offsets, clamped to the captured constraints, and
 * reported with no alignment lines. The file-level suppression allows the cast to
 * LazyLayoutMeasureScopeImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.internal

import androidx.compose.ui.layout.MeasureResult as n0_2
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope as k0_2
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * constraints holds the packed Constraints value as a Long and is wrapped again on every call.
 */
class SubcompositionMeasurer(
    val source: k0_2,
    val constraints: Long,
    val offsetX: Int,
    val offsetY: Int,
    val caseId: Int,
) : Lambda<Any?>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(width: Any?, height: Any?, placement: Any?): Any? {
        // Width and height must be Numbers and placement a Function1, or the casts throw
        // ClassCastException.
        return measureChild((width as Number).toInt(), (height as Number).toInt(), placement as Function1<*, *>)
    }

    fun measureChild(width: Int, height: Int, function: Function1<*, *>): n0_2 {
        // Both branches compute the same result, so caseId does not change the layout.
        return when (caseId) {
            0 -> {
                // For example width 100 with offsetX 16 asks for 116, which constrainWidth then reduces to the
                // maximum width if 116 exceeds it.
                val constrainedWidth = Constraints(constraints).constrainWidth(width + offsetX)
                // Height works the same way: a height of 40 with offsetY 8 asks for 48, clamped to
                // the constraint bounds.
                val constrainedHeight = Constraints(constraints).constrainHeight(height + offsetY)
                // An empty map means the layout reports no alignment lines.
                val map = emptyMap<androidx.compose.ui.layout.AlignmentLine, Int>()
                (source as LazyLayoutMeasureScopeImpl).layout(constrainedWidth, constrainedHeight, map, function as androidx.compose.ui.layout.Placeable.PlacementScope.() -> Unit)
            }
            else -> {
                val constrainedWidth = Constraints(constraints).constrainWidth(width + offsetX)
                val constrainedHeight = Constraints(constraints).constrainHeight(height + offsetY)
                val map = emptyMap<androidx.compose.ui.layout.AlignmentLine, Int>()
                (source as LazyLayoutMeasureScopeImpl).layout(constrainedWidth, constrainedHeight, map, function as androidx.compose.ui.layout.Placeable.PlacementScope.() -> Unit)
            }
        }
    }
}
