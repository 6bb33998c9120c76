package composables

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import home.composeIn

/**
 * A linear progress bar in the compiled form its restart lambda (app.paywall.progress.ComposeLambda) calls:
 * [progress] (held to 0..1) filled in the packed [color] over the packed [trackColor], its ends drawn with
 * [strokeCap]. [default] bits 2, 4, 8 and 0x10 leave [modifier], [color], [trackColor] and [strokeCap] to
 * material3's progress defaults.
 */
fun ProgressIndicator(
    progress: Float,
    strokeCap: Int,
    changed: Int,
    default: Int,
    color: Long,
    trackColor: Long,
    composer: Composer,
    modifier: Modifier?,
) {
    LinearProgress({ progress.coerceIn(0f, 1f) }, strokeCap, default, color, trackColor, composer, modifier)
}

/**
 * material3's linear progress bar read from [progress], with the packed colours, [strokeCap] and the [default] mask
 * of [ProgressIndicator]'s compiled form (also d9.TimedPaywallProgress's).
 */
fun LinearProgress(
    progress: () -> Float,
    strokeCap: Int,
    default: Int,
    color: Long,
    trackColor: Long,
    composer: Composer,
    modifier: Modifier?,
) {
    composeIn(composer) {
        LinearProgressIndicator(
            progress = progress,
            modifier = if (default and 2 != 0) Modifier else modifier ?: Modifier,
            color = if (default and 4 != 0) ProgressIndicatorDefaults.linearColor else packedColor(color),
            trackColor = if (default and 8 != 0) ProgressIndicatorDefaults.linearTrackColor else packedColor(trackColor),
            strokeCap = if (default and 0x10 != 0) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap),
        )
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private fun packedColor(value: Long): Color = Color(value.toULong())

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private fun strokeCapOf(value: Int): StrokeCap = StrokeCap(value)
