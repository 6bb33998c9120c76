/*
 * Appends one rounded rectangle, built from the stored bounds and four separate corner radii, to
 * whatever path it is invoked on, so it can serve as a Path().also block.
 */
package app.effects

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import kotlin.Unit

internal class RoundRectPathBuilder(
    private val rect: Rect,
    private val topLeftRadius: CornerRadius,
    private val topRightRadius: CornerRadius,
    private val bottomRightRadius: CornerRadius,
    private val bottomLeftRadius: CornerRadius
) : Function1<Path, Unit> {

    override fun invoke(path: Path) {
        val roundRect = RoundRect(rect, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
        path.addRoundRect(roundRect)
    }
}
