/*
 * Writes the closed outline of a stroked arc into a Path. The arc starts at angle 0 and is
 * measured on the draw scope's bounds; rotation is left to the caller. The outer edge follows the
 * full bounds, and the inner edge follows those bounds inset by strokeWidth on every side. The cap
 * rects come from the caller and shape the two ends. Each segment is joined to the one before it,
 * so the order of steps below forms one closed contour.
 */
package ui.arc

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// Outline of a stroked arc: start cap, outer edge, end cap, then the inner edge back to the start.
class StrokedArcPathBuilder(
    private val sweepAngle: Float,
    private val strokeWidth: Float,
    private val startCap: StrokeCap,
    private val endCap: StrokeCap,
    private val startPointRect: Rect,
    private val endPointRect: Rect,
    private val drawScope: DrawScope
) : (Path) -> Unit {

    override fun invoke(pathBuilder: Path) {
        if (startCap != StrokeCap.Butt) {
            if (startCap == StrokeCap.Round) {
                // Round caps sweep +180 through the rect; Square caps trace its outward half
                // with straight edges.
                pathBuilder.arcTo(startPointRect, 180f, 180f, false)
            } else if (startCap == StrokeCap.Square) {
                // Square start cap: traces the upper half of the rect, from its left middle over
                // its top to its right middle.
                pathBuilder.moveTo(startPointRect.left, startPointRect.center.y)
                pathBuilder.lineTo(startPointRect.left, startPointRect.top)
                pathBuilder.lineTo(startPointRect.right, startPointRect.top)
                pathBuilder.lineTo(startPointRect.right, startPointRect.center.y)
            }
        }

        // Since forceMoveTo is false, the outer edge is joined to the end of the cap by a straight
        // line.
        val sweepRect = with(drawScope) { Rect(Offset.Zero, size) }

        pathBuilder.arcTo(sweepRect, 0f, sweepAngle, false)

        if (endCap != StrokeCap.Butt) {
            if (endCap == StrokeCap.Round) {
                // Round end cap: a half turn through the end rect, starting at the sweep angle.
                pathBuilder.arcTo(endPointRect, sweepAngle, 180f, false)
            } else if (endCap == StrokeCap.Square) {
                // Square end cap. (ux, uy) is a radius-length vector along the end direction, and
                // (−uy, ux) is perpendicular to it. For example, a sweep of 90 gives ux ≈ 0 and uy
                // = r, so the points are (c.x − r, c.y + r), (c.x − r, c.y − r) and (c.x, c.y −
                // r).
                val rad = sweepAngle * PI.toFloat() / 180f
                val c = endPointRect.center
                val r = endPointRect.width / 2f
                val ux = cos(rad) * r
                val uy = sin(rad) * r
                pathBuilder.lineTo(c.x + ux - uy, c.y + uy + ux)
                pathBuilder.lineTo(c.x - ux - uy, c.y - uy + ux)
                pathBuilder.lineTo(c.x - ux, c.y - uy)
            }
        }

        // For example, a 200×200 scope with a stroke of 20 gives an inner rect at (20, 20) of size
        // 160×160.
        val centerStrokeRect = with(drawScope) {
            Rect(
                offset = Offset(strokeWidth, strokeWidth),
                size = Size(size.width - (strokeWidth * 2), size.height - (strokeWidth * 2))
            )
        }

        // The negative sweep runs the inner edge back from the sweep angle to 0, and close joins
        // it to the start cap.
        pathBuilder.arcTo(centerStrokeRect, sweepAngle, -sweepAngle, false)

        pathBuilder.close()
    }
}
