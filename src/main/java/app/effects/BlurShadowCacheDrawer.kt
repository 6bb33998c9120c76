package app.effects

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.graphics.Outline as k0_2
import androidx.compose.ui.graphics.Shape as v0_2

/**
 * Builds a blurred shadow of [shape] inside a draw-with-cache block.
 *
 * The shadow itself is drawn behind the content by [OutlineShadowDrawer].
 */
class BlurShadowCacheDrawer(
    @JvmField val blurRadius: Float,
    val color: Color,
    val offset: DpOffset,
    val anchor: Offset?,
    @JvmField val shape: v0_2,
    val size: DpSize?
) : (CacheDrawScope) -> Any? {

    override fun invoke(scope: CacheDrawScope): Any? {
        // Without an explicit size the shadow takes the size of the element
        val dpSize = size
        val shadowSize = if (dpSize != null) with(scope) { dpSize.toSize() } else scope.size
        // Without an explicit anchor the shadow is centred in the element
        val shadowAnchor = anchor ?: scope.size.center
        // The color is converted to an ARGB integer for the native paint.
        val colorArgb = color.toArgb()
        val density = Density(scope.density, scope.fontScale)

        val paint = androidx.compose.ui.graphics.Paint()
        // The blur radius is scaled by the density, so a radius of 8 at density 2 blurs by 16
        // pixels.
        val filter = BlurMaskFilter(scope.density * blurRadius, BlurMaskFilter.Blur.NORMAL)
        val nativePaint: Paint = paint.asFrameworkPaint()
        nativePaint.maskFilter = filter
        nativePaint.color = colorArgb

        // The outline is created at the shadow size, not the element size, so an explicit size
        // changes the shape's bounds.
        val outline: k0_2 = shape.createOutline(shadowSize, scope.layoutDirection, density)
        val drawer = OutlineShadowDrawer(outline, shadowAnchor, shadowSize, offset, paint)
        return scope.onDrawBehind { drawer(this) }
    }
}
