package app.paywall3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn
import ui.arc.ArcDirection
import ui.arc.ProgressRing

/** The paywall's progress ring in the compiled form its restart lambda (ui.arc.TextLayoutLambdaC) calls. */
object BundleCompat {
    /** The built ui.arc.ProgressRing of [count] segments, turning clockwise. */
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
            ProgressRing(modifier, progress, startAngle, sweepAngle, strokeWidth, trackColor, progressColor, startColor, endColor,
                gap, segments, count, ArcDirection.Clockwise, ArcDirection.Clockwise)
        }
    }
}
