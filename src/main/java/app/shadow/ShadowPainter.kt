/*
 * Draws the shadow for shadowWithSide: on each draw it attaches a blur filter to the cached paint
 * and strokes one rounded rect whose edges depend on the chosen side.
 */
package app.shadow

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ShadowPainter(
    val paint: Paint,
    val blurRadius: Float,
    val shadowSide: ShadowSide,
    val strokeWidth: Float,
    val cornerRadius: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            drawContext.canvas.apply {
                // A new filter is created on each draw and replaces the previous one on the same
                // paint.
                paint.asFrameworkPaint().maskFilter =
                    BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                // A single side collapses the rect to a strip at that edge; ALL insets every edge.
                drawRoundRect(
                    left = when (shadowSide) {
                        // strokeWidth here is half the modifier's stroke width. Example at 100x50
                        // px with strokeWidth 2: RIGHT spans x 98 to 100 over the full height,
                        // while ALL spans 2 to 98 by 2 to 48, so with zero spread the stroke's
                        // outer edge meets the bounds.
                        ShadowSide.RIGHT -> size.width - strokeWidth
                        ShadowSide.ALL -> strokeWidth
                        else -> 0f
                    },
                    top = when (shadowSide) {
                        ShadowSide.BOTTOM -> size.height
                        ShadowSide.ALL -> strokeWidth
                        else -> 0f
                    },
                    right = when (shadowSide) {
                        ShadowSide.LEFT -> strokeWidth
                        ShadowSide.ALL -> size.width - strokeWidth
                        else -> size.width
                    },
                    bottom = when (shadowSide) {
                        ShadowSide.TOP -> strokeWidth
                        ShadowSide.ALL -> size.height - strokeWidth
                        else -> size.height
                    },
                    radiusX = cornerRadius,
                    radiusY = cornerRadius,
                    paint = paint
                )
            }
        }
    }
}
