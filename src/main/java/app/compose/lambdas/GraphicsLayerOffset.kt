/*
 * Centers a clipped rectangular graphics layer on a packed offset, with a side length of density
 * times scale; only the horizontal translation is clamped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape

class GraphicsLayerOffset(
    private val scale: Float,
    private val size: Int,
    private val position: Long,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val layer = graphicsLayer
        val scaledSize = layer.density * scale
        // For example, x 100 with side 40 gives 80, which is capped to 60 when size is 100.
        layer.translationX = (Offset(position).x - scaledSize / 2f).coerceAtLeast(0f).coerceAtMost(size - scaledSize)
        layer.translationY = Offset(position).y - scaledSize / 2f
        layer.shape = RectangleShape
        layer.clip = true
    }
}
