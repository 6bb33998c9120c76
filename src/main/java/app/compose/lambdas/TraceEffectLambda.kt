package app.compose.lambdas

import app.dispatch2.TraceDisposableEffect
import geometry.Rect
import graphics.LayerReceiver
import runtime.ComposeState
import shapes.CornerSize

class TraceEffectLambda(
    private val traceState: ComposeState<Rect>?,
    private val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            // Without a state the shape uses Rect.Zero, so nothing is drawn through the clip.
            val shape = if (traceState != null) RectCornerShape(traceState.value, CornerSize(10f), CornerSize(10f))
            else RectCornerShape(Rect.Zero, CornerSize(10f), CornerSize(10f))
            val layer = value as LayerReceiver
            layer.setShape(shape)
            layer.setClip(true)
            Unit
        }
        else -> TraceDisposableEffect(11, traceState)
    }
}
