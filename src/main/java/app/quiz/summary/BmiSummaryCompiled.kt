package app.quiz.summary

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import home.composeIn

/** The BMI summary's composables in the compiled form their restarts call (the Composer and the masks last). */
object BmiSummaryContent {
    /**
     * [BmiScaleLine]: the BMI bar at [value] of its range, its marker's fill and border colours
     * packed, its sizes in dp; a parameter whose bit is set in [default] (from the modifier on)
     * takes [BmiScaleLine]'s default.
     */
    fun bmiScaleBar(
        value: Float,
        indicatorColor: Long,
        indicatorBorderColor: Long,
        lineBrush: Brush,
        modifier: Modifier,
        lineHeight: Float,
        markerOffset: Float,
        markerHeight: Float,
        markerWidth: Float,
        markerBorderWidth: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeIn(composer) {
        fun dp(bit: Int, given: Float, fallback: Dp) = if (default and (1 shl bit) != 0) fallback else Dp(given)
        BmiScaleLine(
            progress = value,
            indicatorColor = Color(indicatorColor.toULong()),
            indicatorBorderColor = Color(indicatorBorderColor.toULong()),
            lineBrush = lineBrush,
            modifier = if (default and (1 shl 4) != 0) Modifier else modifier,
            lineHeight = dp(5, lineHeight, 8.dp),
            markerOffset = dp(6, markerOffset, 2.dp),
            markerHeight = dp(7, markerHeight, 14.dp),
            markerWidth = dp(8, markerWidth, 12.dp),
            markerBorderWidth = dp(9, markerBorderWidth, 1.dp),
        )
    }
}
