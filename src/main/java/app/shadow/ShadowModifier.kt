/*
 * Converts the Dp inputs to pixels inside drawWithCache, prepares one stroked paint, and hands
 * drawing to ShadowPainter.
 */
package app.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

// Draws a blurred stroked rounded rect behind the content, limited to the given side.
fun Modifier.shadowWithSide(
    color: Color,
    borderRadius: Dp,
    blurRadius: Dp,
    strokeWidth: Dp,
    spread: Dp,
    shadowSide: ShadowSide
) = drawWithCache {
    val paint = Paint()
    paint.asFrameworkPaint().color = color.toArgb()
    val blurRadiusPx = blurRadius.toPx()
    val spreadPx = spread.toPx()
    val cornerRadiusPx = borderRadius.toPx()
    paint.style = PaintingStyle.Stroke
    // Spread only widens the stroke; the painter gets half the bare stroke width as its inset, so
    // spread never moves the rect's edges.
    paint.strokeWidth = strokeWidth.toPx() + spreadPx
    onDrawBehind(
        ShadowPainter(paint, blurRadiusPx, shadowSide, strokeWidth.toPx() / 2, cornerRadiusPx)
    )
}
