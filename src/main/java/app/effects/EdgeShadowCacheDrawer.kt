package app.effects

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.PaddingValues as l1_2
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush as f0_2
import androidx.compose.ui.graphics.Color as t_2

/**
 * Builds the edge shadows of an element inside a draw-with-cache block.
 *
 * Every edge whose size is greater than zero gets its own linear gradient. The gradients are drawn
 * over the content by [EdgeShadowDrawer].
 */
class EdgeShadowCacheDrawer(
    edgeSizes: l1_2,
    @JvmField val variant: Int
) : (CacheDrawScope) -> Any? {

    @JvmField
    val edgeSizes: l1_2 = edgeSizes

    /**
     * Each edge gets a gradient only when its size is above zero; a zero or negative size leaves
     * that shadow null and nothing is drawn for it.
     */
    override fun invoke(scope: CacheDrawScope): Any? {
        val top = edgeSizes.calculateTopPadding().value
        // Left and right are the physical sides the gradients below are drawn at: start and end
        // resolved against the layout direction.
        val left = edgeSizes.calculateLeftPadding(scope.layoutDirection).value
        val bottom = edgeSizes.calculateBottomPadding().value
        val right = edgeSizes.calculateRightPadding(scope.layoutDirection).value

        // Vertical gradient from the top edge down to the edge size
        val shadowTop: f0_2? = if (top.compareTo(0f) > 0) {
            // Sizes are multiplied by the density, so an edge size of 4 at density 2.5 gives a 10
            // pixel gradient from y 0 to 10.
            f0_2.verticalGradient(listOf(t_2.Transparent, t_2.Black), endY = scope.density * top)
        } else {
            null
        }

        // Vertical gradient ending at the bottom edge
        val shadowBottom: f0_2? = if (bottom.compareTo(0f) > 0) {
            // The gradient spans the last size-times-density pixels of the height: for a height of
            // 200 and 10 pixels it runs from 190 to 200.
            f0_2.verticalGradient(
                listOf(t_2.Black, t_2.Transparent),
                scope.size.height - scope.density * bottom,
                scope.size.height
            )
        } else {
            null
        }

        // Horizontal gradient from the left edge to the edge size
        val shadowEnd: f0_2? = if (left.compareTo(0f) > 0) {
            f0_2.horizontalGradient(listOf(t_2.Transparent, t_2.Black), 0.0f, scope.density * left)
        } else {
            null
        }

        // Horizontal gradient starting the edge size before the right edge
        val shadowStart: f0_2? = if (right.compareTo(0f) > 0) {
            // This gradient starts that many pixels before the right edge and runs to the right
            // edge (the end x is left at its default), so it is reversed against the end shadow.
            f0_2.horizontalGradient(
                listOf(t_2.Black, t_2.Transparent),
                startX = scope.size.width - scope.density * right
            )
        } else {
            null
        }

        // The drawer built here is reused across draws until the cache block is run again.
        return scope.onDrawWithContent(EdgeShadowDrawer(shadowTop, shadowStart, shadowBottom, shadowEnd, variant))
    }
}
