package brushes

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A vertical fade from transparent to [color], running from [startFraction] to [endFraction] of
 * the scope's height. Bit 2 of [defaults] leaves the start at the top (0), bit 4 the end at the
 * bottom (1), as the cards' draw callbacks call it.
 */
fun gradientBrush(scope: CacheDrawScope, color: Long, startFraction: Float, endFraction: Float, defaults: Int): Brush {
    val start = if (defaults and 2 != 0) 0f else startFraction
    val end = if (defaults and 4 != 0) 1f else endFraction
    val height = scope.size.height
    return Brush.verticalGradient(
        listOf(Color.Transparent, Color(color.toULong())),
        startY = height * start,
        endY = height * end,
    )
}

/** A circle [diameter] pixels across, centred on the scope's top-end corner (the card's corner mark). */
fun createPath(scope: DrawScope, diameter: Float): Path {
    val path = Path()
    val radius = diameter / 2f
    path.addOval(androidx.compose.ui.geometry.Rect(Offset(scope.size.width, 0f), radius))
    return path
}
