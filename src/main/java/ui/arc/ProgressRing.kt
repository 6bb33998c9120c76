package ui.arc

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * A progress ring of [sweepAngle] degrees from [startAngle], split into [count] segments [gap] degrees apart,
 * [strokeWidth] dp wide, each drawn through [ArcDrawer]: every segment's track in the packed [trackColor] turning in
 * [trackDirection] and, as far as [progress] (held to 0..1) reaches, its fill in [progressDirection], blended from
 * [startColor] to [endColor] around the ring (the [progressColor] at its end cap), each [segments] paint drawn over
 * the fill, both with [cap] ends. The donut chart (app.billing.ui.ScreenComposables.circularProgress) is one segment, the paywall's ring
 * (app.paywall3.BundleCompat.DrawProgressRing) [count].
 */
@Composable
fun ProgressRing(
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
    progressDirection: ArcDirection,
    trackDirection: ArcDirection,
    cap: StrokeCap = StrokeCap.Round,
) {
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
            ArcDrawer(strokeWidth.dp, length, trackDirection, start, track, SolidColor(track), emptyList(),
                false, track, cap, cap)(this)
            val reached = (filled - index * part).coerceIn(0f, length)
            if (reached > 0f) {
                ArcDrawer(strokeWidth.dp, reached, progressDirection, start, fill, brush, paints,
                    false, track, cap, cap)(this)
            }
        }
    }
}
