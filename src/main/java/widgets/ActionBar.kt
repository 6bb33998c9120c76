package widgets

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.sin
import ui.arc.ArcDirection
import ui.arc.ArcDrawer
import home.composeIn

/** The arc spinner and the ring geometry that ui.arc.ArcDrawer draws with. */
object ActionBar {
    /** A ring of the draw scope's size, strokeWidth wide: its outer circle less its inner one. */
    fun circlePath(drawScope: DrawScope, strokeWidth: Float): Path = Path().apply {
        val outer = Rect(Offset.Zero, drawScope.size)
        addOval(outer)
        addOval(outer.deflate(strokeWidth))
        fillType = PathFillType.EvenOdd
    }

    /** The point at angleDegrees (0 at 3 o'clock, clockwise) on the circle of radius around center. */
    fun pointOnCircleFor(center: Offset, angleDegrees: Float, radius: Float): Offset {
        val radians = Math.toRadians(angleDegrees.toDouble())
        return Offset(center.x + radius * cos(radians).toFloat(), center.y + radius * sin(radians).toFloat())
    }

    /**
     * An arc of arcColor over trackColor's caps, sweepAngle degrees from startAngle in direction, strokeWidth
     * dp wide, each extra paint drawn over it (ui.arc.ArcDrawer); called from its restart lambda
     * (ui.arc.ArcSpinnerComposable) with an explicit Composer.
     */
    fun ArcSpinner(
        modifier: Modifier,
        trackColor: Color,
        arcColor: Color,
        startAngle: Float,
        sweepAngle: Float,
        strokeWidth: Float,
        startCapType: StrokeCap,
        endCapType: StrokeCap,
        drawOutline: Boolean,
        arcs: List<Paint>,
        direction: ArcDirection,
        composer: Composer,
        changed: Int,
        changedDefault: Int,
        extraChanged: Int,
    ) {
        composeIn(composer) {
            Canvas(modifier, ArcDrawer(Dp(strokeWidth), sweepAngle, direction, startAngle, arcColor, SolidColor(arcColor), arcs,
                drawOutline, trackColor, startCapType, endCapType))
        }
    }
}
