package app.player

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The rewind slider's track (SpacerContent kind 0): the whole width rounded in [inactiveColor], and
 * its played part, [progress] (0 to 1) of the width, in [activeColor] over it.
 */
class SliderTrackDraw(
    private val activeColor: Color,
    private val progress: Float,
    private val inactiveColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val radius = CornerRadius(size.height / 2, size.height / 2)
        drawRoundRect(inactiveColor, cornerRadius = radius)
        drawRoundRect(activeColor, size = Size(size.width * progress.coerceIn(0f, 1f), size.height), cornerRadius = radius)
    }
}
