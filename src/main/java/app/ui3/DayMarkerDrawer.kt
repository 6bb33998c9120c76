/*
 * Draws the background marker of a calendar day into a DrawScope and picks the shape from the
 * highlight model. No selection gives nothing or an outline ring, highlighted ranges give a
 * rounded band or drawSelection followed by drawMarker, and a single selection gives the marker
 * alone. All sizes are derived from the cell's own size, so the drawing scales with the cell.
 * Colors arrive as Long values and become Color through their unsigned bits.
 */
package app.ui3

import calendar.HighlightRange
import calendar.NoneSelection
import calendar.PositionInWeek
import calendar.SingleSelection
import calendar.ui.drawMarker
import calendar.ui.drawSelection
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import highlight.HighlightModel

class DayMarkerDrawer(
    val selectedType: HighlightModel,
    val drawFill: Boolean,
    val fillColor: Long,
    val positionInWeek: PositionInWeek,
    val strokeColor: Long,
    val markerColor: Long,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The marker is 80% of the cell height and is centred horizontally by dx; for example, a
        // cell 50 wide and 40 high gives markerSize 32, radius 16, dx 9 and markerY 25, which is
        // half the width.
        val markerSize = drawScope.size.height * 0.8f
        val radius = markerSize / 2f
        val dx = (drawScope.size.width - markerSize) / 2f
        val markerY = drawScope.size.width / 2f
        if (selectedType == NoneSelection.INSTANCE) {
            if (drawFill) {
                val strokePx = with(drawScope) { 2.dp.toPx() }
                // Shrinking the radius by half the 2dp stroke keeps the ring inside the marker
                // circle, whose centre x, dx + radius, equals half the cell width.
                drawScope.drawCircle(
                    Color(fillColor.toULong()),
                    radius - strokePx / 2f,
                    Offset(dx + radius, drawScope.center.y),
                    style = Stroke(strokePx),
                )
            }
        } else if (selectedType is HighlightRange) {
            when (selectedType.highlightType.ordinal) {
                // Highlight ordinal 2 draws a rounded band across the cell and no circle marker.
                2 -> {
                    val rounded = with(drawScope) { 8.dp.toPx() }
                    // Corner radii in order: top-left, top-right, bottom-right, bottom-left
                    val (tl, tr, br, bl) = when (positionInWeek.ordinal) {
                        0 -> listOf(rounded, 0f, 0f, rounded)
                        1 -> listOf(0f, 0f, 0f, 0f)
                        2 -> listOf(0f, rounded, rounded, 0f)
                        3 -> listOf(rounded, rounded, rounded, rounded)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The band spans the full cell width and 80% of its height, is centred
                    // vertically and is filled with strokeColor.
                    val rectSize = drawScope.size.height * 0.8f
                    val rectTop = (drawScope.size.height - rectSize) / 2f
                    val rectPath = Path()
                    rectPath.addRoundRect(
                        RoundRect(
                            Rect(
                                Offset(0f, rectTop),
                                Size(drawScope.size.width, rectSize),
                            ),
                            CornerRadius(tl, tl),
                            CornerRadius(tr, tr),
                            CornerRadius(br, br),
                            CornerRadius(bl, bl),
                        ),
                    )
                    drawScope.drawPath(rectPath, Color(strokeColor.toULong()))
                }
                1 -> {
                    drawSelection(
                        drawScope,
                        false,
                        radius,
                        markerY,
                        markerSize,
                        strokeColor,
                        0.0f,
                    )
                    // The marker is drawn after the selection, so it paints on top of it.
                    drawMarker(radius, dx, markerColor, drawScope)
                }
                0 -> {
                    // Same as ordinal 1 except for the true flag and dx in place of 0 as the last
                    // argument.
                    drawSelection(
                        drawScope,
                        true,
                        radius,
                        markerY,
                        markerSize,
                        strokeColor,
                        dx,
                    )
                    drawMarker(radius, dx, markerColor, drawScope)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (selectedType == SingleSelection.INSTANCE) {
            drawMarker(radius, dx, markerColor, drawScope)
        } else {
            // Any other HighlightModel subtype throws here, as does a highlight type ordinal above
            // 2 in the branch above.
            throw NoWhenBranchMatchedException()
        }
    }
}
