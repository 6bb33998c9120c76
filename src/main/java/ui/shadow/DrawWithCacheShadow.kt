package ui.shadow

import m1.h_2
import p1.f_2
import ui.arc.ArcPathOrDrawAction
import z2.e_2
import kotlin.math.min

class DrawWithCacheShadow(
    val radius: Float,
    val border: e_2?,
    val offsetX: Float,
    val offsetY: Float,
    val blurRadius: Float,
    val spreadRadius: Float,
    val color: Long,
) : Function1<m1.e_2, h_2> {
    override operator fun invoke(
        scope: m1.e_2,
    ): h_2 {
        val p: f_2 = androidx.compose.ui.graphics.a.g()
        p.a_3.setColor(androidx.compose.ui.graphics.a.A(color))

        // Every dp value is scaled by the density from scope.b(). For example, 4 at density 2.5
        // becomes 10 px.
        val radiusPx = scope.b() * radius
        val borderPx = border?.let { scope.b() * it.d } ?: 0f
        val offsetXPx = scope.b() * offsetX
        val offsetYPx = scope.b() * offsetY
        val blurRadiusPx = scope.b() * blurRadius
        val spreadRadiusPx = scope.b() * spreadRadius

        // The blur and spread sizes are measured beyond the corner radius, so equal values give 0.
        val blurSizePx = blurRadiusPx - radiusPx
        val spreadSizePx = spreadRadiusPx - radiusPx

        val w = o1.f_2.f(scope.d.g()) + radiusPx
        // For h, the border is clamped to the size value from d(), then the radius is added.
        val h = radiusPx + min(borderPx, o1.f_2.d(scope.d.g()))

        // With no vertical offset, the shape is drawn directly with no mask filter. Otherwise, a
        // blurred draw-behind is used.
        return if (offsetYPx == 0f) {
            p.l(h)
            // The paint is shared with the blur path, so any mask filter left on it is cleared
            // here.
            p.a_3.setMaskFilter(null)

            scope.c(ArcPathOrDrawAction(h, p))
        } else {
            p.l(0f)

            scope.a(BlurDrawBehindFunction(offsetYPx, blurSizePx, spreadSizePx, w, h, offsetXPx, p))
        }
    }
}
