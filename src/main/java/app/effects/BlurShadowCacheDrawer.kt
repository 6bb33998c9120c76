package app.effects

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import p1.k0_2
import p1.v0_2

/**
 * Builds a blurred shadow of [shape] inside a draw-with-cache block.
 *
 * The shadow itself is drawn behind the content by [OutlineShadowDrawer].
 */
class BlurShadowCacheDrawer(
    @JvmField val blurRadius: Float,
    @JvmField val color: Long,
    @JvmField val offset: Long,
    @JvmField val anchor: o1.c_2?,
    @JvmField val shape: v0_2,
    @JvmField val size: z2.g_2?
) : (m1.e_2) -> Any? {

    override fun invoke(scope: m1.e_2): Any? {
        // Without an explicit size the shadow takes the size of the element
        val shadowSize = if (size != null) scope.v0(size.a) else scope.d.g()
        // Without an explicit anchor the shadow is centred in the element
        val shadowAnchor = if (anchor != null) anchor.a else x0.t_2.W(scope.d.g())
        // The color is converted to an ARGB integer for the native paint.
        val colorArgb = androidx.compose.ui.graphics.a.A(color)
        val density = z2.c_2(scope.b(), scope.c0())

        val paint = androidx.compose.ui.graphics.a.g()
        // The blur radius is scaled by the density, so a radius of 8 at density 2 blurs by 16
        // pixels.
        val filter = BlurMaskFilter(scope.b() * blurRadius, BlurMaskFilter.Blur.NORMAL)
        val nativePaint: Paint = paint.a_3
        nativePaint.maskFilter = filter
        nativePaint.color = colorArgb

        // The outline is created at the shadow size, not the element size, so an explicit size
        // changes the shape's bounds.
        val outline: k0_2 = shape.`createOutline-Pq9zytI`(shadowSize, scope.d.layoutDirection, density)
        return scope.a(OutlineShadowDrawer(outline, shadowAnchor, shadowSize, offset, paint))
    }
}
