/*
 * Draws a horizontal progress bar: first a full-size track, then an indicator of the same height
 * whose width is the current progress times the available width.
 */
package app.onboarding.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.State as ComposeState

class ProgressRingCanvas(
    val style: Int,
    val trackColor: Long,
    val indicatorColor: Long,
    val sweepProgress: ComposeState<*>,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // Only style 1 gets rounded corners
        val strokeRadius =
            if (style == 1) {
                // The 16 dp radius is converted to pixels using the scope's density, so the
                // corners scale with the screen.
                val radiusPx = with(scope) { Dp(16f).toPx() }
                CornerRadius(radiusPx, radiusPx)
            } else {
                CornerRadius.Zero
            }

        val cap = Offset.Zero

        // Background track
        scope.drawRoundRect(
            Color(trackColor.toULong()),
            cap,
            scope.size,
            strokeRadius,
        )

        // Active indicator, its width scaled by the current progress
        val total = scope.size
        val remaining = scope.size.width
        // For example, a width of 300 px and a progress of 0.4 give a 120 px indicator. Both
        // rectangles start at the top-left, so the indicator grows from the left edge.
        val progressSweep = (sweepProgress.value as Number).toFloat() * remaining
        scope.drawRoundRect(
            Color(indicatorColor.toULong()),
            cap,
            total.copy(width = progressSweep),
            strokeRadius,
        )
    }
}
