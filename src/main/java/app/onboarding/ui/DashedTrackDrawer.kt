/*
 * Draws a slider track in three layers. A rounded bar in trackColor spans the full width. A second
 * bar in progressColor has a length set by progress. One circle is drawn per entry of fractions,
 * in activeColor when the fraction is at or below progress and in inactiveColor otherwise. Both
 * bars start TrackOverhang to the left of the area and extend that far past the end, and every Dp
 * is converted to pixels through the draw scope.
 */
package app.onboarding.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DashedTrackDrawer(
    val trackColor: Color,
    val progress: Float,
    val progressColor: Color,
    val fractions: FloatArray,
    val activeColor: Color,
    val inactiveColor: Color
) : Function1<DrawScope, Unit> {

    override fun invoke(canvas: DrawScope) {
        val trackColorValue = trackColor
        val progressColorValue = progressColor
        val fractionsValue = fractions
        val dashScope = canvas

        val cornerPx = with(dashScope) { ValuePickerComponents.TrackCornerRadius.toPx() }

        val cap = CornerRadius(cornerPx, cornerPx)

        val overhang = ValuePickerComponents.TrackOverhang
        val start = Offset(-with(dashScope) { overhang.toPx() }, 0.0f)
        val width = dashScope.size.width
        val overhangPx = with(dashScope) { overhang.toPx() }
        val two = 2
        // Example: a width of 300 px and an overhang of 8 px give a bar 316 px wide starting at x
        // = -8, ending 8 px past the right edge.
        val size = Size(overhangPx * two + width, dashScope.size.height)

        dashScope.drawRoundRect(trackColorValue, start, size, cap)

        val start1 = Offset(-with(dashScope) { overhang.toPx() }, 0.0f)
        val trackWidth = dashScope.size.width
        val progressValue = progress

        // progress is used as given, without clamping. With 0.5 the bar is 16 + 150 = 166 px wide
        // and ends at x = 158.
        dashScope.drawRoundRect(progressColorValue, start1, Size(
            with(dashScope) { overhang.toPx() } * two + trackWidth * progressValue,
            dashScope.size.height
        ), cap)

        // Ticks sit on the vertical centre line at width × fraction; an empty fractions array
        // draws none.
        for (fraction in fractionsValue) {
            val color = if (fraction <= progressValue) activeColor else inactiveColor
            dashScope.drawCircle(
                color,
                with(dashScope) { ValuePickerComponents.TickRadius.toPx() },
                Offset(dashScope.size.width * fraction, dashScope.size.height / two)
            )
        }
    }
}
