/*
 * Adds to a path a rounded rectangle whose edges are shifted from the given bounds side by side,
 * keeping the four supplied corner radii.
 */
package app.effects

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import kotlin.Unit

internal class ShadowSidePathBuilder(
    private val rect: Rect,
    private val shadowOffset: Float,
    private val shadowSide: ShadowSide,
    private val shadowInset: Float,
    private val topLeftRadius: CornerRadius,
    private val topRightRadius: CornerRadius,
    private val bottomRightRadius: CornerRadius,
    private val bottomLeftRadius: CornerRadius,
    private val variant: Int
) : Function1<Path, Unit> {

    // Every variant builds the same path.
    override fun invoke(path: Path) {
        // A side flagged in shadowSide moves inward by shadowOffset, and an unflagged side moves
        // outward by shadowInset minus shadowOffset. Start maps to left and end to right. For
        // example, with bounds 0..100, offset 2, inset 8 and only start flagged, the left edge
        // becomes 2 and the right edge becomes 106.
        val p = RoundRect(
            rect = Rect(
                rect.left + (shadowOffset - if (shadowSide.start) 0.0f else shadowInset),
                rect.top + (shadowOffset - if (shadowSide.top) 0.0f else shadowInset),
                rect.right + (-shadowOffset + if (shadowSide.end) 0.0f else shadowInset),
                rect.bottom + (-shadowOffset + if (shadowSide.bottom) 0.0f else shadowInset)
            ),
            topLeft = topLeftRadius,
            topRight = topRightRadius,
            bottomRight = bottomRightRadius,
            bottomLeft = bottomLeftRadius
        )
        path.addRoundRect(p)
    }
}
