/*
 * Draws a rounded rectangle with a blur into a Compose draw scope. It sets a NORMAL BlurMaskFilter
 * of blurRadius on p's framework paint, which stays set afterwards, then draws through the scope's
 * canvas. offsetX and offsetY are the left and top edges, width and height the right and bottom
 * edges.
 */
package ui.shadow

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Paint as f_2
import androidx.compose.ui.graphics.drawscope.DrawScope as g_2

class BlurDrawBehindFunction(
    val blurRadius: Float,
    val offsetX: Float,
    val offsetY: Float,
    val width: Float,
    val height: Float,
    val border: Float,
    val p: f_2,
) : Function1<g_2, Unit> {


    override fun invoke(scope: g_2) {
        val canvas = scope.drawContext.canvas
        val paint = p.asFrameworkPaint()
        paint.setMaskFilter(BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL))
        canvas.drawRoundRect(offsetX, offsetY, width, height, border, border, p)
    }
}
