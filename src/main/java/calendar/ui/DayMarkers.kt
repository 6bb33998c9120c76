package calendar.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The band of a picked range at one of its ends, markerSize high and centred in the day's cell: from
 * the marker's centre (offset + radius) to the cell's right edge on the range's first day
 * ([isStart]), from offset to the marker's centre (markerX) on its last.
 */
fun drawSelection(
    drawScope: DrawScope,
    isStart: Boolean,
    radius: Float,
    markerX: Float,
    markerSize: Float,
    color: Long,
    offset: Float,
) {
    val left = if (isStart) offset + radius else offset
    val right = if (isStart) drawScope.size.width else markerX
    val top = (drawScope.size.height - markerSize) / 2f
    drawScope.drawRect(Color(color.toULong()), Offset(left, top), Size(right - left, markerSize))
}

/** The picked day's round marker: radius wide, dx from the cell's left edge, centred vertically. */
fun drawMarker(radius: Float, dx: Float, color: Long, drawScope: DrawScope) {
    drawScope.drawCircle(Color(color.toULong()), radius, Offset(dx + radius, drawScope.center.y))
}
