package drawing

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import ui.arc.ArcDirection
import ui.arc.ArcDrawer

/**
 * One progress ring: a track of [bgColor], ringSize dp wide, and over it an arc of [value] (0 to 1)
 * of a full turn, from the top, in [direction], shaded from [shaderColor1] to [shaderColor2]. The arc
 * moves to a new value over [animDuration] ms with [easing]. Each of [glowPaint] is drawn over the
 * arc's path, turning in [glowDirection].
 */
@Composable
fun RingsDraw(
    value: Float,
    animDuration: Int,
    ringSize: Float,
    shaderColor1: Color,
    shaderColor2: Color,
    direction: ArcDirection,
    modifier: Modifier,
    easing: Easing,
    bgColor: Color,
    glowPaint: List<Paint>,
    glowDirection: ArcDirection,
) {
    val progress by animateFloatAsState(
        targetValue = value,
        animationSpec = tween(durationMillis = animDuration, easing = easing),
        label = "ring",
    )
    val sweep = progress.coerceIn(0f, 1f) * 360f
    val brush = Brush.sweepGradient(listOf(shaderColor1, shaderColor2, shaderColor1))
    Canvas(modifier) {
        val strokeWidth = ringSize.dp.toPx()
        drawCircle(bgColor, radius = (size.minDimension - strokeWidth) / 2, style = Stroke(strokeWidth))
        if (sweep > 0f) {
            ArcDrawer(ringSize.dp, sweep, direction, 0f, shaderColor1, brush, emptyList(), true, bgColor,
                StrokeCap.Round, StrokeCap.Round)(this)
            if (glowPaint.isNotEmpty()) {
                ArcDrawer(ringSize.dp, sweep, glowDirection, 0f, Color.Transparent, SolidColor(Color.Transparent),
                    glowPaint, false, bgColor, StrokeCap.Round, StrokeCap.Round)(this)
            }
        }
    }
}
