package app.onboarding.ui

import drawing.DrawBehindScope
import geometry.CornerValues
import geometry.DurationPacked
import geometry.Offsets
import graphics.StyleTypes
import runtime.ComposeHelpers
import androidx.compose.runtime.State as ComposeState

/**
 * Draw-behind callback that paints a full-size track, then an indicator whose width follows the
 * numeric value held in sweepProgress.
 */
class ProgressRingCanvas(
    val style: Int,
    val trackColor: Long,
    val indicatorColor: Long,
    val sweepProgress: ComposeState,
) : (DrawBehindScope) -> Unit {

    override fun invoke(scope: DrawBehindScope) {
        // Only style 1 gets rounded corners
        val strokeRadius =
            if (StyleTypes.matches(style, 1)) {
                // 16 is converted through the scope's density, so the corner radius scales with
                // the screen rather than being raw pixels.
                val radiusPx = scope.toPx(16)
                ComposeHelpers.cornerRadius(radiusPx, radiusPx)
            } else {
                CornerValues.zero
            }

        val cap = Offsets.origin

        // Background track
        DrawBehindScope.drawRoundRect(
            scope,
            trackColor,
            cap,
            scope.size(),
            strokeRadius,
            0.0f,
            240,
        )

        // Active indicator, its width scaled by the current progress
        val total = scope.size()
        val remaining = DurationPacked.width(scope.size())
        // Progress is read as a Number, so any numeric state type works; 0.5 on a 200 px wide area
        // gives a 100 px indicator. Values outside 0..1 are not clamped here.
        val progressSweep = (sweepProgress.value as Number).toFloat() * remaining
        DrawBehindScope.drawRoundRect(
            scope,
            indicatorColor,
            cap,
            DurationPacked.copy(total, progressSweep, 0.0f, 2),
            strokeRadius,
            0.0f,
            240,
        )
    }
}
