package app.paywall3

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import home.composeIn
import ui.arc.ArcDirection
import ui.arc.ArcDrawer

/** The paywall's progress ring in the compiled form its restart lambda (ui.arc.TextLayoutLambdaC) calls. */
object BundleCompat {
    /**
     * A ring of [sweepAngle] degrees from [startAngle], split into [count] segments [gap] degrees apart, [strokeWidth]
     * dp wide: each segment's track in the packed [trackColor] and, as far as [progress] (held to 0..1) reaches, its
     * fill blended from [startColor] to [endColor] around the ring (the [progressColor] at its end cap), each
     * [segments] paint drawn over the fill. The ring turns clockwise.
     */
    @JvmStatic
    fun DrawProgressRing(
        modifier: Modifier,
        progress: Float,
        startAngle: Float,
        sweepAngle: Float,
        strokeWidth: Float,
        trackColor: Long,
        progressColor: Long,
        startColor: Long,
        endColor: Long,
        gap: Float,
        segments: List<*>,
        count: Int,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        composeIn(composer) {
            val track = Color(trackColor.toULong())
            val fill = Color(progressColor.toULong())
            val brush = Brush.sweepGradient(listOf(Color(startColor.toULong()), Color(endColor.toULong())))
            val paints = segments.filterIsInstance<Paint>()
            val parts = count.coerceAtLeast(1)
            val part = sweepAngle / parts
            val filled = sweepAngle * progress.coerceIn(0f, 1f)
            Canvas(modifier) {
                for (index in 0 until parts) {
                    val start = startAngle + index * part
                    val length = (part - gap).coerceAtLeast(0f)
                    ArcDrawer(strokeWidth.dp, length, ArcDirection.Clockwise, start, track, SolidColor(track), emptyList(),
                        false, track, StrokeCap.Round, StrokeCap.Round)(this)
                    val reached = (filled - index * part).coerceIn(0f, length)
                    if (reached > 0f) {
                        ArcDrawer(strokeWidth.dp, reached, ArcDirection.Clockwise, start, fill, brush, paints,
                            false, track, StrokeCap.Round, StrokeCap.Round)(this)
                    }
                }
            }
        }
    }
}
