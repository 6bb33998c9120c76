/*
 * Draws a stroked arc or full ring into a DrawScope, as the draw callback of the arc spinner. The
 * direction and start angle set a rotation, and the canvas is turned by it before the shape is
 * drawn. Sweeps of 360 or more draw ActionBar's circle path. Shorter sweeps build an outline with
 * StrokedArcPathBuilder. In both cases the shape is filled with the brush and then drawn again
 * with each extra paint in arcs. Each save is matched by a restore, and the context size is then
 * put back to the value read at the start.
 */
package ui.arc

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.ColorUtils
import paths.PathFactory
import widgets.ActionBar

class ArcDrawer(
    private val strokeWidthDp: Dp,
    private val sweepAngle: Float,
    private val direction: ArcDirection,
    private val startAngle: Float,
    private val color: Color,
    private val circleBrush: Brush,
    private val arcs: List<Paint>,
    private val drawOutline: Boolean,
    private val trackColor: Color,
    private val startCapType: StrokeCap,
    private val endCapType: StrokeCap,
) : (DrawScope) -> Unit {

    /**
     * Sweep and rotation are in degrees. Percent is the sweep as a fraction of a full turn: for
     * example, a sweep of 90 gives 0.25.
     */
    override fun invoke(drawScope: DrawScope) {
        val sweep = sweepAngle
        val thisBrush = circleBrush
        val strokeWidth = with(drawScope) { strokeWidthDp.toPx() }
        val isFullCircle = sweep >= 360f
        val percent = sweep / 360f

        // An anticlockwise arc is turned so that it ends at startAngle. For example, startAngle 0
        // with sweep 90 gives a rotation of 270.
        val rotationAngle = when (direction) {
            ArcDirection.Clockwise -> startAngle
            else -> startAngle + 360f - sweep
        }

        val center = drawScope.center

        val size = drawScope.size

        val canvasSize = drawScope.drawContext.size

        if (isFullCircle) {

            // In this branch the sweep is at least 360, so percent is at least 1. Only the
            // fractional turn is added, less 90. For example, a sweep of 450 gives 0.25 × 360 − 90
            // = 0, and a sweep of 360 gives −90.
            val additionalRotation = if (percent >= 1f) {
                (percent - percent.toInt()) * 360f - 90f
            } else {
                -90f
            }

            val angle = rotationAngle + additionalRotation

            val path = ActionBar.circlePath(drawScope, strokeWidth)
            drawScope.drawContext.canvas.save()
            drawScope.drawContext.transform.apply {
                rotate(angle, center)
            }
            drawScope.drawPath(path, thisBrush)
            // Every extra paint draws the same circle path under the same rotation, over the brush
            // fill.
            arcs.forEach { arc ->
                drawScope.drawContext.canvas.drawPath(path, arc)
            }

            if (drawOutline) {
                // Both points lie on the horizontal line through the center, at angle 0, on the
                // inner and outer edges of the stroke. Their midpoint is the middle of the stroke,
                // and its x is truncated to a whole pixel.
                val startPointCirclePath =
                    Offset(center.x + (size.height / 2 - strokeWidth), center.y)

                val endPathPathCirclePoint =
                    Offset(center.x + size.height / 2, center.y)

                val startEndPathCirclePointCenter = Offset(
                    x = ((endPathPathCirclePoint.x - startPointCirclePath.x) / 2 + startPointCirclePath.x).toInt().toFloat(),
                    y = (endPathPathCirclePoint.y - startPointCirclePath.y) / 2 + startPointCirclePath.y
                )

                // The cap rect is a square of side strokeWidth. The clip rect is the same square
                // raised by half a stroke, so its bottom lies on the cap's center and only the top
                // half of the cap circle shows.
                val endCircleRect = Rect(
                    center = startEndPathCirclePointCenter,
                    strokeWidth / 2
                )

                // location where we should clip the top / bottom half for the start / end stroke cap
                val startCircleRect = Rect(
                    center = Offset(
                        x = endCircleRect.center.x,
                        y = (endCircleRect.center.y - strokeWidth / 2).toInt().toFloat()
                    ),
                    strokeWidth / 2
                )

                // The clip stays on the saved canvas layer and is removed by the restore below.
                drawScope.drawContext.canvas.apply {
                    clipRect(
                        left = startCircleRect.left,
                        top = startCircleRect.top,
                        right = startCircleRect.right,
                        bottom = startCircleRect.bottom
                    )
                    val stroke = Paint()
                    stroke.color = color
                    drawCircle(
                        center = endCircleRect.center,
                        radius = endCircleRect.height / 2,
                        paint = stroke
                    )
                    arcs.forEach { arc ->
                        drawCircle(
                            center = endCircleRect.center,
                            radius = endCircleRect.height / 2,
                            paint = arc
                        )
                    }

                }
            }

            // Undoes both the rotation and the clip.
            drawScope.drawContext.canvas.restore()
            drawScope.drawContext.size = canvasSize

        }
        else {

            // The end cap's color moves from trackColor toward color as the sweep grows. For
            // example, a percent of 0.25 gives a color a quarter of the way from trackColor to
            // color.
            val endCapColor = Color(
                ColorUtils.blendARGB(trackColor.toArgb(), color.toArgb(), percent)
            )

            // These are the inner and outer stroke edges at the sweep angle, measured from angle 0
            // before rotation, and their midpoint centers the end cap.
            val startPos =
                ActionBar.pointOnCircleFor(center, sweep, size.height / 2 - strokeWidth)

            val endPos =
                ActionBar.pointOnCircleFor(center, sweep, size.height / 2)

            // middle of the stroke at the end of the sweep
            val endCapPos = Offset(
                x = (endPos.x - startPos.x) / 2 + startPos.x,
                y = (endPos.y - startPos.y) / 2 + startPos.y,
            )

            val endCapRect = Rect(
                center = endCapPos,
                strokeWidth / 2
            )

            // start cap bounds at angle 0, on the right edge of the canvas
            val pathBounds = Rect(
                offset = Offset(size.width - strokeWidth, size.height/2 - (strokeWidth/2)),
                size = Size(strokeWidth, strokeWidth)
            )

            // The path is built unrotated, starting at angle 0. The rotation below places it on
            // screen.
            val path = PathFactory.buildPath(
                StrokedArcPathBuilder(
                    sweepAngle = sweep,
                    strokeWidth = strokeWidth,
                    startCap = startCapType,
                    endCap = endCapType,
                    startPointRect = pathBounds,
                    endPointRect = endCapRect,
                    drawScope = drawScope
                )
            )

            val adjustedRotation = rotationAngle - 90  // account for 0 starting at 3 o'clock vs 12 o'clock by default

            drawScope.drawContext.canvas.save()
            drawScope.drawContext.transform.apply {
                rotate(adjustedRotation, drawScope.center)
            }
            drawScope.drawPath(path, thisBrush)

            // Round caps are drawn as filled circles over the path ends: the start cap in
            // trackColor and the end cap in the blended color. Caps of any other type get no extra
            // circle.
            if (drawOutline) {
                with(drawScope) {
                    if (startCapType == StrokeCap.Round) {
                        drawCircle(
                            center = pathBounds.center,
                            radius = pathBounds.height / 2,
                            color = trackColor
                        )
                    }
                    if (endCapType == StrokeCap.Round) {
                        drawCircle(
                            center = endCapRect.center,
                            radius = endCapRect.height / 2,
                            color = endCapColor
                        )
                    }
                }
            }

            // The rotation is restored before the extra paints are drawn, so each of them applies
            // its own save, rotation and restore.
            drawScope.drawContext.canvas.restore()
            drawScope.drawContext.size = canvasSize

            arcs.forEach { arc ->

                drawScope.drawContext.canvas.save()
                drawScope.drawContext.transform.apply {
                    rotate(adjustedRotation, drawScope.center)
                }

                drawScope.drawContext.canvas.drawPath(path, arc)

                drawScope.drawContext.canvas.restore()
                drawScope.drawContext.size = canvasSize
            }
        }
    }


}
