package app.effects

import android.graphics.Canvas
import p1.h0_2
import p1.i0_2
import p1.j0_2
import p1.k0_2

/**
 * Draws a shadow behind an element from its outline.
 *
 * The canvas is first clipped by the outline with clip op 0, then moved so that the outline is
 * centred on [anchor] plus [offset], and the outline is filled with [paint].
 */
class OutlineShadowDrawer(
    @JvmField val shadowOutline: k0_2,
    @JvmField val anchor: Long,
    @JvmField val size: Long,
    @JvmField val offset: Long,
    @JvmField val paint: p1.f_2
) : (r1.g_2) -> Unit {

    override fun invoke(scope: r1.g_2) {
        val canvas = scope.k0().a()
        val nativeCanvas: Canvas = p1.d_2.a(canvas)
        // The save count is kept so the clip and translation below are undone at the end whatever
        // was pushed.
        val restoreCount = nativeCanvas.save()

        // Clip the canvas with the outline
        when (shadowOutline) {
            is i0_2 -> {
                val rect = shadowOutline.a
                // Clipping by the outline shape itself, before the translation, limits the shadow
                // to the element's own area.
                canvas.r(rect.a, rect.b, rect.c, rect.d, 0)
            }
            is j0_2 -> {
                // A rounded rectangle cannot be clipped directly, so it is first turned into a
                // path.
                val path = androidx.compose.ui.graphics.a.h()
                path.f(shadowOutline.a_3)
                canvas.l(path, 0)
            }
            is h0_2 -> canvas.l(shadowOutline.a, 0)
        }

        // Move the outline so that it is centred on the anchor, then apply the offset
        val anchorX = o1.c_2.d(anchor)
        val width = o1.f_2.f(size)
        // The outline is moved so its centre sits on the anchor: an anchor x of 100 with a width
        // of 60 gives a shift of 70 before the offset is added.
        val translateX = scope.h0(z2.f_2.a(offset)) + (anchorX - width / 2f)
        val translateY = o1.c_2.e(anchor) - o1.f_2.d(size) / 2f
        // The offset is converted to pixels by the draw scope before it is added.
        canvas.s(translateX, scope.h0(z2.f_2.b(offset)) + translateY)

        // Fill the outline with the shadow paint
        when (shadowOutline) {
            is i0_2 -> {
                val rect = shadowOutline.a
                canvas.a(rect.a, rect.b, rect.c, rect.d, paint)
            }
            is j0_2 -> {
                val roundRectPath = shadowOutline.b
                // A ready path of the rounded rectangle is used when present; otherwise the
                // rectangle is drawn from its bounds and corner radii.
                if (roundRectPath != null) {
                    canvas.h(roundRectPath, paint)
                } else {
                    val roundRect = shadowOutline.a_3
                    val radius = roundRect.h
                    canvas.d(
                        roundRect.a_3,
                        roundRect.b,
                        roundRect.c,
                        roundRect.d,
                        o1.a.b(radius),
                        o1.a.c(radius),
                        paint
                    )
                }
            }
            is h0_2 -> canvas.h(shadowOutline.a, paint)
        }

        // Restoring undoes both the clip and the translation for later drawing.
        nativeCanvas.restoreToCount(restoreCount)
    }
}
