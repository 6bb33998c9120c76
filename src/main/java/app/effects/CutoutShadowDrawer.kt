/*
 * Draws a component's content, then paints a shadow over it in three passes on one shared Paint: a
 * translucent fill, a DST_OUT pass through a mask that may be blurred, and a full-colour outline
 * stroke. The Paint's settings carry over between passes and between frames, so each pass sets
 * what it needs, and the erase settings are cleared before the stroke.
 */
package app.effects

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import kotlin.Unit

internal class CutoutShadowDrawer(
    private val paint: Paint,
    private val color: Color,
    private val rect: Rect,
    private val roundRectPath: Path,
    private val pathToClip: Path,
    private val strokeWidth: Float,
    private val roundedStrokePath: Path,
    private val blurRadius: Dp
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(drawScope: ContentDrawScope) {
        // Content is drawn first so every shadow pass lands on top of it.
        drawScope.drawContent()
        val canvas = drawScope.drawContext.canvas
        val csRoundNoneShadowPaint = paint

        csRoundNoneShadowPaint.color = color.copy(alpha = 0.8f)
        csRoundNoneShadowPaint.style = PaintingStyle.Fill
        canvas.drawRect(rect, csRoundNoneShadowPaint)

        canvas.drawPath(roundRectPath, csRoundNoneShadowPaint)

        csRoundNoneShadowPaint.color = Color.Transparent
        val xmode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        val nativePaint = paint.asFrameworkPaint()
        nativePaint.setXfermode(xmode)
        // Guarded because BlurMaskFilter rejects a radius of zero or less; with no blur, the mask
        // filter stays unset.
        if (with(drawScope) { blurRadius.toPx() } > 0.0f) {
            val tableMaskFilter = BlurMaskFilter(
                with(drawScope) { blurRadius.toPx() },
                BlurMaskFilter.Blur.NORMAL
            )
            nativePaint.setMaskFilter(tableMaskFilter)
        }

        canvas.drawPath(pathToClip, csRoundNoneShadowPaint)

        // Cleared here so the stroke below, and the fills on the next frame, draw without the
        // erase mode or the blur.
        nativePaint.setXfermode(null)
        nativePaint.setMaskFilter(null)
        csRoundNoneShadowPaint.color = color
        csRoundNoneShadowPaint.style = PaintingStyle.Stroke
        csRoundNoneShadowPaint.strokeWidth = strokeWidth
        canvas.drawPath(roundedStrokePath, csRoundNoneShadowPaint)
    }
}
