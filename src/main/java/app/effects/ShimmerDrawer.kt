@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.effects

import android.graphics.CornerPathEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.bodymap.BodyArea

/**
 * The drawing steps of the shimmer effect and of the body-area connectors.
 *
 * [variant] selects the step: 0 builds the moving shimmer gradient, 1 draws that gradient over the
 * content and 2 draws the connector lines and dots of the body areas over the content.
 */
class ShimmerDrawer private constructor(
    @JvmField val variant: Int,
    @JvmField val width: Float,
    @JvmField val color: Long,
    @JvmField val value: Any
) : (Any?) -> Any? {

    /**
     * Builds the shimmer gradient moved by the progress of [translateAnimation].
     */
    constructor(
        width: Float,
        color: Long,
        translateAnimation: State<Float>
    ) : this(0, width, color, translateAnimation)

    /**
     * Draws the connectors of the body areas from [buttonsStartOffset].
     */
    constructor(
        color: Long,
        width: Float,
        buttonsStartOffset: MutableState<Offset>
    ) : this(2, width, color, buttonsStartOffset)

    /**
     * Draws [gradient] from [start]; here the long value holds the start offset, not a color.
     */
    constructor(
        gradient: List<*>,
        start: Long,
        width: Float
    ) : this(1, width, start, gradient)

    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            // Each variant expects a different scope type; the casts fail if the drawer is called
            // with the wrong one.
            0 -> translate(arg as CacheDrawScope)
            1 -> gradient(arg as DrawScope)
            else -> outline(arg as DrawScope)
        }
    }

    private fun outline(scope: DrawScope) {
        // Only the connector variant stores the start offset state in value.
        val buttonsStartOffset: State<*> = value as MutableState<*>
        val drawScope = scope as ContentDrawScope
        drawScope.drawContent()

        // A line from each area down to the height of its button and then across to the button,
        // with rounded corners, plus a dot at the area itself
        for (area in BodyArea.all) {
            val start = area.circleCenter.value
            // The end point is the buttons' start offset plus the area's own button offset.
            val end = (buttonsStartOffset.value as Offset) + area.buttonOffset.value
            val path = Path()
            path.moveTo(start.x, start.y)
            // The path goes straight down or up to the end height and then across, making an L
            // shape.
            path.lineTo(start.x, end.y)
            path.lineTo(end.x, end.y)
            val strokeWidth = with(drawScope) { width.dp.toPx() }
            val cornerRadius = with(drawScope) { 24f.dp.toPx() }
            // The corner effect rounds the bend of the L with a 24 unit radius converted to
            // pixels.
            val pathEffect = CornerPathEffect(cornerRadius).toComposePathEffect()
            drawScope.drawPath(path, Color(color.toULong()), style = Stroke(strokeWidth, pathEffect = pathEffect))
            val dotCenter = area.circleCenter.value
            // The dot is drawn after the line so it covers the line's start.
            drawScope.drawCircle(Color(color.toULong()), with(drawScope) { 7f.dp.toPx() }, dotCenter)
        }
    }

    private fun gradient(scope: DrawScope) {
        @Suppress("UNCHECKED_CAST")
        val shimmerColors = value as List<Color>
        val drawScope = scope as ContentDrawScope
        drawScope.drawContent()

        drawScope.drawRect(
            Brush.horizontalGradient(shimmerColors, Offset(color).x, Offset(color).x + width),
            Offset(color),
            Size(width, drawScope.size.height)
        )
    }

    private fun translate(scope: CacheDrawScope): Any? {
        val translateAnimation = value as State<*>
        val shimmerWidth = scope.density * width
        // The colors fade from transparent to 30 percent alpha and back, giving a soft band.
        val shimmerColors = listOf(
            Color(color.toULong()).copy(alpha = 0.0f),
            Color(color.toULong()).copy(alpha = 0.3f),
            Color(color.toULong()).copy(alpha = 0.0f)
        )

        // The gradient travels from one shimmer width before the left edge to the right edge
        val travel = scope.size.width + shimmerWidth
        // For a width of 300 and a shimmer of 50, progress 0 gives x -50 and progress 1 gives x
        // 300, so the band enters and leaves fully.
        val start = Offset((translateAnimation.value as Number).toFloat() * travel - shimmerWidth, 0.0f).packedValue

        return scope.onDrawWithContent(ShimmerDrawer(shimmerColors, start, shimmerWidth) as ContentDrawScope.() -> Unit)
    }
}
