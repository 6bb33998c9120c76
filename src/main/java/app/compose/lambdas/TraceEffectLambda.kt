/*
 * Serves two roles chosen by kind. Kind 0 clips a graphics layer to a shape built from the traced
 * rectangle, and any other kind returns a disposable effect tied to the same state.
 */
package app.compose.lambdas

import app.dispatch2.DisposableResultLambda as TraceDisposableEffect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.State
import androidx.compose.foundation.shape.CornerSize

class TraceEffectLambda(
    private val traceState: State<Rect>?,
    private val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            // A missing state falls back to Rect.Zero with the same 10f corners.
            val shape = if (traceState != null) RectCornerShape(traceState.value, CornerSize(10f), CornerSize(10f))
            else RectCornerShape(Rect.Zero, CornerSize(10f), CornerSize(10f))
            val layer = value as GraphicsLayerScope
            layer.shape = shape
            layer.clip = true
            Unit
        }
        else -> TraceDisposableEffect(11, traceState)
    }
}
