package clock

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import home.composeIn
import kotlin.math.cos
import kotlin.math.sin
import theme.AppTheme

/**
 * An analog clock's previews, in the compiled form their restart lambda (app.ui3.ScreenActionLambda's kinds 1 to 5
 * and 7) calls: its face, its hands, its ticks and its labels alone, the whole clock, and a small one, at 10:10.
 * Nothing else in the tree names the clock; it is read from these names.
 */
object Clock {
    fun ClockFacePreview(composer: Composer, changed: Int) = composeIn(composer) { ClockCanvas(160.dp) { face() } }

    fun ClockHandsPreview(composer: Composer, changed: Int) = composeIn(composer) { ClockCanvas(160.dp) { hands(10, 10) } }

    fun ClockTicksPreview(composer: Composer, changed: Int) = composeIn(composer) { ClockCanvas(160.dp) { ticks() } }

    fun ClockLabelsPreview(composer: Composer, changed: Int) = composeIn(composer) { Labels(160.dp) }

    fun ClockPreview(composer: Composer, changed: Int) = composeIn(composer) { WholeClock(160.dp) }

    fun ClockSmallPreview(composer: Composer, changed: Int) = composeIn(composer) { WholeClock(48.dp) }

    @Composable
    private fun WholeClock(size: Dp) {
        Box(contentAlignment = Alignment.Center) {
            ClockCanvas(size) { face(); ticks(); hands(10, 10) }
            if (size >= 96.dp) Labels(size)
        }
    }

    @Composable
    private fun ClockCanvas(size: Dp, draw: DrawScope.() -> Unit) = Canvas(Modifier.size(size), onDraw = draw)

    /** 12, 3, 6 and 9 at their places around a [size] clock. */
    @Composable
    private fun Labels(size: Dp) {
        Box(Modifier.size(size)) {
            listOf(12 to Alignment.TopCenter, 3 to Alignment.CenterEnd, 6 to Alignment.BottomCenter, 9 to Alignment.CenterStart).forEach { (hour, place) ->
                Text(hour.toString(), Modifier.align(place), color = AppTheme.colors.text.primary, fontSize = 12.sp)
            }
        }
    }

    private fun DrawScope.face() = drawCircle(AppTheme.colors.text.secondary, style = Stroke(width = 2.dp.toPx()))

    /** A mark at each hour, the quarters longer. */
    private fun DrawScope.ticks() {
        val radius = size.minDimension / 2
        for (hour in 0 until 12) {
            val length = if (hour % 3 == 0) radius * 0.15f else radius * 0.08f
            drawLine(AppTheme.colors.text.secondary, pointAt(hour / 12f, radius), pointAt(hour / 12f, radius - length), 2.dp.toPx())
        }
    }

    /** The hour hand at [hour] and the minute hand at [minute], from the centre. */
    private fun DrawScope.hands(hour: Int, minute: Int) {
        val radius = size.minDimension / 2
        drawLine(AppTheme.colors.text.primary, center, pointAt(((hour % 12) + minute / 60f) / 12f, radius * 0.5f), 4.dp.toPx())
        drawLine(AppTheme.colors.accent, center, pointAt(minute / 60f, radius * 0.8f), 2.dp.toPx())
    }

    /** The point [distance] from the centre at [turn] of a full turn clockwise from twelve. */
    private fun DrawScope.pointAt(turn: Float, distance: Float): Offset {
        val angle = Math.toRadians(turn * 360.0 - 90.0)
        return Offset(center.x + distance * cos(angle).toFloat(), center.y + distance * sin(angle).toFloat())
    }
}
