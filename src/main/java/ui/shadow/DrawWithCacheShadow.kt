/*
 * Builds a cached Compose drawing. invoke converts each dp input to pixels using the scope's
 * density, derives a stroke size and rectangle edges from them, and returns a DrawResult. A zero
 * vertical offset gives an onDrawWithContent result running ArcPathOrDrawAction, with stroke width
 * h and no mask filter. Any other offset gives an onDrawBehind result running
 * BlurDrawBehindFunction with a zero stroke width.
 */
package ui.shadow

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult as h_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint as f_2
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp as e_2
import ui.arc.ArcPathOrDrawAction
import kotlin.math.min

class DrawWithCacheShadow(
    val radius: Float,
    val border: e_2?,
    val offsetX: Float,
    val offsetY: Float,
    val blurRadius: Float,
    val spreadRadius: Float,
    val color: Color,
) : Function1<CacheDrawScope, h_2> {
    override operator fun invoke(
        scope: CacheDrawScope,
    ): h_2 {
        val p: f_2 = f_2()
        p.asFrameworkPaint().setColor(color.toArgb())

        // Every dp value is scaled by the density from scope.density. For example, 4 at density 2.5
        // becomes 10 px.
        val radiusPx = scope.density * radius
        val borderPx = border?.let { scope.density * it.value } ?: 0f
        val offsetXPx = scope.density * offsetX
        val offsetYPx = scope.density * offsetY
        val blurRadiusPx = scope.density * blurRadius
        val spreadRadiusPx = scope.density * spreadRadius

        // Both sizes subtract the radius: at density 2, blurRadius 8 and radius 3 give 16 - 6 = 10
        // px.
        val blurSizePx = blurRadiusPx - radiusPx
        val spreadSizePx = spreadRadiusPx - radiusPx

        // The radius is added to the measured width: 100 px wide with a 6 px radius gives 106.
        val w = scope.size.width + radiusPx
        // For h, the border is clamped to the height, then the radius is added.
        val h = radiusPx + min(borderPx, scope.size.height)

        return if (offsetYPx == 0f) {
            p.strokeWidth = h
            p.asFrameworkPaint().setMaskFilter(null)

            val draw = ArcPathOrDrawAction(h, p)
            scope.onDrawWithContent { draw(this) }
        } else {
            p.strokeWidth = 0f

            val draw = BlurDrawBehindFunction(offsetYPx, blurSizePx, spreadSizePx, w, h, offsetXPx, p)
            scope.onDrawBehind { draw(this) }
        }
    }
}
