/*
 * Paints a two-layer slider track in a DrawScope: the full track first, then the progress portion
 * over it.
 */
package app.player

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the slider track and the part of it covered by [progress], both with rounded corners.
 */
class TrackDrawLambda(
    private val trackColor: Long,
    private val progress: Float,
    private val progressColor: Long
) : Function1<DrawScope, Unit> {
    /**
     * Both layers use TickSpacing in pixels as their corner radius. The progress layer's width is
     * size.width times progress, so 200 px and 0.25 give 50 px at full height.
     */
    override fun invoke(drawScope: DrawScope) {
        val radius = with(drawScope) { TickSpacing.toPx() }
        val cornerRadius = CornerRadius(radius, radius)
        drawScope.drawRoundRect(Color(trackColor.toULong()), cornerRadius = cornerRadius)
        drawScope.drawRoundRect(
            Color(progressColor.toULong()),
            size = Size(drawScope.size.width * progress, drawScope.size.height),
            cornerRadius = cornerRadius
        )
    }
}
