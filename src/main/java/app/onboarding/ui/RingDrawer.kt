/*
 * Draws concentric circles at the centre of the draw area, in order: an optional halo at 30% alpha
 * of ringColor, then the ring in ringColor, then a dot in dotColor on top.
 */
package app.onboarding.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class RingDrawer(
    val haloWidth: Dp,
    val ringWidth: Dp,
    val ringColor: Color,
    val dotColor: Color,
    val showHalo: Boolean
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val ringColorValue = ringColor
        val dotColorValue = dotColor
        val scope = drawScope
        if (showHalo) {
            // haloWidth and ringWidth act as diameters, so each radius is half the pixel width.
            drawScope.drawCircle(ringColorValue.copy(alpha = 0.3f), with(scope) { haloWidth.toPx() } / 2)
        }
        val canvas = drawScope
        drawScope.drawCircle(ringColorValue, with(canvas) { ringWidth.toPx() } / 2)
        canvas.drawCircle(dotColorValue, with(canvas) { ValuePickerComponents.DotRadius.toPx() })
    }
}
