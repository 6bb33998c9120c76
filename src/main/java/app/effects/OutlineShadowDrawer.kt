@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.effects

import android.graphics.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.graphics.Outline.Generic as h0_2
import androidx.compose.ui.graphics.Outline.Rectangle as i0_2
import androidx.compose.ui.graphics.Outline.Rounded as j0_2
import androidx.compose.ui.graphics.Outline as k0_2

/**
 * Draws a shadow behind an element from its outline.
 *
 * The canvas is first clipped by the outline with clip op 0, then moved so that the outline is
 * centred on [anchor] plus [offset], and the outline is filled with [paint].
 */
class OutlineShadowDrawer(
    @JvmField val shadowOutline: k0_2,
    val anchor: Offset,
    val size: Size,
    val offset: DpOffset,
    @JvmField val paint: Paint
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val canvas = scope.drawContext.canvas
        val nativeCanvas: Canvas = canvas.nativeCanvas
        // The save count is kept so the clip and translation below are undone at the end whatever
        // was pushed.
        val restoreCount = nativeCanvas.save()

        // Clip the canvas with the outline
        when (shadowOutline) {
            is i0_2 -> {
                val rect = shadowOutline.rect
                // Clipping by the outline shape itself, before the translation, limits the shadow
                // to the element's own area.
                canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, ClipOp.Difference)
            }
            is j0_2 -> {
                // A rounded rectangle cannot be clipped directly, so it is first turned into a
                // path.
                val path = Path()
                path.addRoundRect(shadowOutline.roundRect)
                canvas.clipPath(path, ClipOp.Difference)
            }
            is h0_2 -> canvas.clipPath(shadowOutline.path, ClipOp.Difference)
        }

        // Move the outline so that it is centred on the anchor, then apply the offset
        val anchorX = anchor.x
        val width = size.width
        // The outline is moved so its centre sits on the anchor: an anchor x of 100 with a width
        // of 60 gives a shift of 70 before the offset is added.
        val translateX = with(scope) { offset.x.toPx() } + (anchorX - width / 2f)
        val translateY = anchor.y - size.height / 2f
        // The offset is converted to pixels by the draw scope before it is added.
        canvas.translate(translateX, with(scope) { offset.y.toPx() } + translateY)

        // Fill the outline with the shadow paint
        when (shadowOutline) {
            is i0_2 -> {
                val rect = shadowOutline.rect
                canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
            }
            is j0_2 -> {
                val roundRectPath = shadowOutline.roundRectPath
                // A ready path of the rounded rectangle is used when present; otherwise the
                // rectangle is drawn from its bounds and corner radii.
                if (roundRectPath != null) {
                    canvas.drawPath(roundRectPath, paint)
                } else {
                    val roundRect = shadowOutline.roundRect
                    val radius = roundRect.bottomLeftCornerRadius
                    canvas.drawRoundRect(
                        roundRect.left,
                        roundRect.top,
                        roundRect.right,
                        roundRect.bottom,
                        radius.x,
                        radius.y,
                        paint
                    )
                }
            }
            is h0_2 -> canvas.drawPath(shadowOutline.path, paint)
        }

        // Restoring undoes both the clip and the translation for later drawing.
        nativeCanvas.restoreToCount(restoreCount)
    }
}
