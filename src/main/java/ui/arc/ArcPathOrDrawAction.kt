/*
 * Wraps one of two draw actions in a single callback that takes Any, and chooses between them by
 * mode. Which mode is used depends on the constructor. In mode 0 the argument must be a Path: an
 * oval is added to it, centered on the stored scope's center, with a radius of half the width
 * minus inset. For example, a width of 200 and an inset of 10 give a radius of 90. In mode 1 the
 * argument must be a ContentDrawScope: its content is drawn, and then a line is drawn across its
 * top edge with the stored paint, but only when inset is positive. An argument of the wrong type
 * throws ClassCastException.
 */
package ui.arc

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class ArcPathOrDrawAction : (Any) -> Unit {

    private val target: Any
    private val inset: Float
    private val mode: Int

    constructor(circleProperties: DrawScope, inset: Float) {
        mode = 0
        this.inset = inset
        target = circleProperties
    }

    constructor(inset: Float, paint: Paint) {
        mode = 1
        this.inset = inset
        target = paint
    }

    override fun invoke(pathOrDrawScope: Any) {
        when (mode) {
            0 -> {
                val pathBuilder = pathOrDrawScope as Path
                val circleProperties = target as DrawScope
                val pathCircle = Rect(
                    center = Offset(
                        x = circleProperties.center.x,
                        y = circleProperties.center.y
                    ),
                    radius = circleProperties.size.width / 2 - inset
                )
                pathBuilder.addOval(pathCircle)
            }

            else -> {
                val paint = target as Paint
                val canvas = pathOrDrawScope as ContentDrawScope
                canvas.drawContent()
                if (inset > 0f) {
                    val canvasSize = canvas.size
                    canvas.drawContext.canvas.drawLine(
                        p1 = Offset.Zero,
                        p2 = Offset(canvasSize.width, 0f),
                        paint = paint
                    )
                }
            }
        }
    }

}
