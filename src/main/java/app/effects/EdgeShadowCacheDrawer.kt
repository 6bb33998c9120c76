package app.effects

import e0.l1_2
import e0.m1_2
import p1.f0_2
import androidx.compose.ui.graphics.Color as t_2
import uc0.a0_2

/**
 * Builds the edge shadows of an element inside a draw-with-cache block.
 *
 * Every edge whose size is greater than zero gets its own linear gradient. The gradients are drawn
 * over the content by [EdgeShadowDrawer].
 */
class EdgeShadowCacheDrawer(
    edgeSizes: m1_2,
    @JvmField val variant: Int
) : (m1.e_2) -> Any? {

    @JvmField
    val edgeSizes: l1_2 = edgeSizes

    /**
     * Each edge gets a gradient only when its size is above zero; a zero or negative size leaves
     * that shadow null and nothing is drawn for it.
     */
    override fun invoke(scope: m1.e_2): Any? {
        val top = edgeSizes.d()
        // Start and end are resolved against the layout direction, so in right-to-left layouts
        // they swap physical sides.
        val start = androidx.compose.foundation.layout.a.h(edgeSizes, scope.d.layoutDirection)
        val bottom = edgeSizes.a()
        val end = androidx.compose.foundation.layout.a.i(edgeSizes, scope.d.layoutDirection)

        // Vertical gradient from the top edge down to the edge size
        val shadowTop: f0_2? = if (top.compareTo(0f) > 0) {
            // Sizes are multiplied by the density, so an edge size of 4 at density 2.5 gives a 10
            // pixel gradient from y 0 to 10.
            v80.b_2.S(a0_2.j(t_2(t_2.i), t_2(t_2.b)), 0.0f, scope.b() * top, 10)
        } else {
            null
        }

        // Vertical gradient ending at the bottom edge
        val shadowBottom: f0_2? = if (bottom.compareTo(0f) > 0) {
            // The gradient spans the last size-times-density pixels of the height: for a height of
            // 200 and 10 pixels it runs from 190 to 200.
            v80.b_2.S(
                a0_2.j(t_2(t_2.b), t_2(t_2.i)),
                o1.f_2.d(scope.d.g()) - scope.b() * bottom,
                o1.f_2.d(scope.d.g()),
                8
            )
        } else {
            null
        }

        // Horizontal gradient from the left edge to the edge size
        val shadowEnd: f0_2? = if (end.compareTo(0f) > 0) {
            v80.b_2.F(a0_2.j(t_2(t_2.i), t_2(t_2.b)), 0.0f, scope.b() * end, 8)
        } else {
            null
        }

        // Horizontal gradient starting the edge size before the right edge
        val shadowStart: f0_2? = if (start.compareTo(0f) > 0) {
            // This gradient starts that many pixels before the right edge and ends at x 0, so it
            // is reversed against the end shadow.
            v80.b_2.F(
                a0_2.j(t_2(t_2.b), t_2(t_2.i)),
                o1.f_2.f(scope.d.g()) - scope.b() * start,
                0.0f,
                12
            )
        } else {
            null
        }

        // The drawer built here is reused across draws until the cache block is run again.
        return scope.c(EdgeShadowDrawer(shadowTop, shadowStart, shadowBottom, shadowEnd, variant))
    }
}
