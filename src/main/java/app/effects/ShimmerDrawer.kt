package app.effects

import android.graphics.CornerPathEffect
import app.bodymap.BodyArea
import app.bodymap.BodyAreaScreen
import e2.k0_2
import uc0.a0_2
import x0.g1_2
import x0.n3_2
import z.l0_2

/**
 * The drawing steps of the shimmer effect and of the body-area connectors.
 *
 * [variant] selects the step: 0 builds the moving shimmer gradient, 1 draws that gradient over the
 * content and 2 draws the connector lines and dots of the body areas over the content.
 */
class ShimmerDrawer private constructor(
    @JvmField val variant: Int,
    @JvmField val width: Float,
    @JvmField val color: Long,
    @JvmField val value: Any
) : (Any?) -> Any? {

    /**
     * Builds the shimmer gradient moved by the progress of [translateAnimation].
     */
    constructor(
        width: Float,
        color: Long,
        translateAnimation: l0_2
    ) : this(0, width, color, translateAnimation)

    /**
     * Draws the connectors of the body areas from [buttonsStartOffset].
     */
    constructor(
        color: Long,
        width: Float,
        buttonsStartOffset: g1_2
    ) : this(2, width, color, buttonsStartOffset)

    /**
     * Draws [gradient] from [start]; here the long value holds the start offset, not a color.
     */
    constructor(
        gradient: List<*>,
        start: Long,
        width: Float
    ) : this(1, width, start, gradient)

    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            // Each variant expects a different scope type; the casts fail if the drawer is called
            // with the wrong one.
            0 -> translate(arg as m1.e_2)
            1 -> gradient(arg as r1.e_2)
            else -> outline(arg as r1.e_2)
        }
    }

    private fun outline(scope: r1.e_2) {
        // Only the connector variant stores the start offset state in value.
        val buttonsStartOffset: n3_2 = value as g1_2
        val areaMap = BodyAreaScreen.areaMap
        val drawScope = scope as k0_2
        drawScope.a()

        // A line from each area down to the height of its button and then across to the button,
        // with rounded corners, plus a dot at the area itself
        for (area in BodyArea.all) {
            val start = (area.position.value as o1.c_2).a
            // The end point is the buttons' start offset plus the area's own button offset.
            val end = o1.c_2.g(
                (buttonsStartOffset.value as o1.c_2).a,
                (area.buttonOffset.value as o1.c_2).a
            )
            val path = androidx.compose.ui.graphics.a.h()
            path.l(o1.c_2.d(start), o1.c_2.e(start))
            // The path goes straight down or up to the end height and then across, making an L
            // shape.
            path.k(o1.c_2.d(start), o1.c_2.e(end))
            path.k(o1.c_2.d(end), o1.c_2.e(end))
            val strokeWidth = drawScope.h0(width)
            val cornerRadius = drawScope.h0(24f)
            // The corner effect rounds the bend of the L with a 24 unit radius converted to
            // pixels.
            val pathEffect = p1.i_2(CornerPathEffect(cornerRadius))
            r1.g_2.i0(drawScope, path, color, r1.k_2(strokeWidth, 0.0f, 0, 0, pathEffect, 14), null, 52)
            val dotCenter = (area.position.value as o1.c_2).a
            // The dot is drawn after the line so it covers the line's start.
            r1.g_2.U(drawScope, color, drawScope.h0(7f), dotCenter, null, 120)
        }
    }

    private fun gradient(scope: r1.e_2) {
        val shimmerColors = value as List<*>
        val drawScope = scope as k0_2
        drawScope.a()

        r1.g_2.B(
            drawScope,
            v80.b_2.F(shimmerColors, o1.c_2.d(color), o1.c_2.d(color) + width, 8),
            color,
            x0.t_2.v(width, o1.f_2.d(drawScope.d.g())),
            0.0f,
            null,
            0,
            120
        )
    }

    private fun translate(scope: m1.e_2): Any? {
        val translateAnimation = value as n3_2
        val shimmerWidth = scope.b() * width
        // The colors fade from transparent to 30 percent alpha and back, giving a soft band.
        val shimmerColors = a0_2.j(
            p1.t_2(p1.t_2.b(color, 0.0f)),
            p1.t_2(p1.t_2.b(color, 0.3f)),
            p1.t_2(p1.t_2.b(color, 0.0f))
        )

        // The gradient travels from one shimmer width before the left edge to the right edge
        val travel = o1.f_2.f(scope.d.g()) + shimmerWidth
        // For a width of 300 and a shimmer of 50, progress 0 gives x -50 and progress 1 gives x
        // 300, so the band enters and leaves fully.
        val start = x0.t_2.q((translateAnimation.value as Number).toFloat() * travel - shimmerWidth, 0.0f)

        return scope.c(ShimmerDrawer(shimmerColors, start, shimmerWidth))
    }
}
