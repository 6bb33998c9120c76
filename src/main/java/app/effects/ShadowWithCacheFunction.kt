/*
 * Builds a shadow's draw cache. From the current size and density it resolves the shape's corner
 * radii, derives a stroke width and an offset, and prepares three paths. It hands these, with one
 * Paint, to CutoutShadowDrawer, which runs on every draw. The work here is redone only when the
 * cache is rebuilt, while the returned draw block reuses the prepared paths and Paint on each
 * frame.
 */
package app.effects

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Path

internal class ShadowWithCacheFunction(
    private val roundedCornerShape: RoundedCornerShape,
    private val strokeWidthFactor: Float,
    private val offsetFactor: Float,
    private val shadowSide: ShadowSide,
    private val color: Color,
    private val blurRadius: Dp
) : Function1<CacheDrawScope, DrawResult> {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        val rect = Rect(Offset.Zero, cacheDrawScope.size)
        val paint = Paint()
        // Anti-aliasing is set on the underlying framework paint, which the drawer later also
        // edits directly.
        paint.asFrameworkPaint().isAntiAlias = true
        val density = Density(cacheDrawScope.density, cacheDrawScope.fontScale)
        // Resolving against the size lets percentage corner sizes scale with the component. Each
        // corner gets equal x and y radii, and start and end map to left and right.
        val topStart = roundedCornerShape.topStart.toPx(cacheDrawScope.size, density)
        val topLeftRadius = CornerRadius(topStart, topStart)
        val topEnd = roundedCornerShape.topEnd.toPx(cacheDrawScope.size, density)
        val topRightRadius = CornerRadius(topEnd, topEnd)
        val bottomEnd = roundedCornerShape.bottomEnd.toPx(cacheDrawScope.size, density)
        val bottomRightRadius = CornerRadius(bottomEnd, bottomEnd)
        val bottomStart = roundedCornerShape.bottomStart.toPx(cacheDrawScope.size, density)
        val bottomLeftRadius = CornerRadius(bottomStart, bottomStart)
        // Both factors are scaled by density: at density 2, factors 1.5 and 3 give a 3 px stroke,
        // a 6 px offset and a 24 px inset.
        val strokeWidth = cacheDrawScope.density * strokeWidthFactor
        val offset = cacheDrawScope.density * offsetFactor
        // Both shifted outlines share the same inset, derived from the offset
        val shadowInset = offset * 4

        val roundRectPath = Path().also(
            RoundRectPathBuilder(
                rect = rect,
                topLeftRadius = topLeftRadius,
                topRightRadius = topRightRadius,
                bottomRightRadius = bottomRightRadius,
                bottomLeftRadius = bottomLeftRadius
            )
        )
        // With the numbers above, shadowOffset is 3, so flagged sides move in 3 px and unflagged
        // sides move out 21 px.
        val pathToClip = Path().also(
            ShadowSidePathBuilder(
                rect = rect,
                shadowOffset = offset / 2,
                shadowSide = shadowSide,
                shadowInset = shadowInset,
                topLeftRadius = topLeftRadius,
                topRightRadius = topRightRadius,
                bottomRightRadius = bottomRightRadius,
                bottomLeftRadius = bottomLeftRadius,
                variant = 0
            )
        )
        // Half the stroke width keeps a centred stroke's outer edge on the bounds for flagged
        // sides.
        val roundedStrokePath = Path().also(
            ShadowSidePathBuilder(
                rect = rect,
                shadowOffset = strokeWidth / 2,
                shadowSide = shadowSide,
                shadowInset = shadowInset,
                topLeftRadius = topLeftRadius,
                topRightRadius = topRightRadius,
                bottomRightRadius = bottomRightRadius,
                bottomLeftRadius = bottomLeftRadius,
                variant = 1
            )
        )

        val drawer = CutoutShadowDrawer(
            paint = paint,
            color = color,
            rect = rect,
            roundRectPath = roundRectPath,
            pathToClip = pathToClip,
            strokeWidth = strokeWidth,
            roundedStrokePath = roundedStrokePath,
            blurRadius = blurRadius
        )

        return cacheDrawScope.onDrawWithContent { drawer(this) }
    }

}
