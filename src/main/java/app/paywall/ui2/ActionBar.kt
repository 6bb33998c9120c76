package app.paywall.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.composeIn
import indicators.SubscriptionApiHelpers
import theme.AppTheme
import ui.arc.ArcDirection

/** The paywall's compiled-form composables that Java callers reach as app.paywall.ui2.ActionBar. */
object ActionBar {
    /**
     * The pager's page indicators in the compiled form their restart lambda (app.ops.ApplyAction) calls:
     * [end] dots in the accent colour with the one of page [start] drawn full (SubscriptionApiHelpers'
     * dots), centred across the width when [flag], else as wide as they are.
     */
    @JvmStatic
    fun drawPageIndicators(start: Int, end: Int, changed: Int, composer: Composer, flag: Boolean) {
        composeIn(composer) {
            val current = rememberUpdatedState(start)
            val color = AppTheme.colors.accent.value.toLong()
            val spacing = Arrangement.spacedBy(8.dp)
            if (flag) {
                SubscriptionApiHelpers.RotatingIndicator(Modifier, color, 8f, end, spacing, current, currentComposer, 0, 0)
            } else {
                SubscriptionApiHelpers.RotatingIndicatorCompact(Modifier, color, 8f, end, spacing, current, currentComposer, 0, 0)
            }
        }
    }

    /**
     * The paywall's progress ring in the compiled form its restart lambda (ui.arc.TextLayoutLambdaA) calls: a full
     * ring from the top, [count] segments [gap] degrees apart, its fill animated through [animationSpec] from
     * [startValue] to [endValue] and blended from [primaryColor] to [secondaryColor], over [trackColor], the
     * [indicatorColor] at its end cap, the ends drawn with the stroke cap [style] (Compose's StrokeCap value:
     * 0 butt, 1 round, 2 square), through the built ui.arc.ProgressRing.
     */
    @JvmStatic
    fun ProgressRing(
        startValue: Float,
        endValue: Float,
        primaryColor: Long,
        secondaryColor: Long,
        modifier: Modifier,
        count: Int,
        strokeWidth: Float,
        trackColor: Long,
        indicatorColor: Long,
        gap: Float,
        style: Int,
        animationSpec: DurationBasedAnimationSpec<Float>,
        segments: List<*>,
        startDirection: ArcDirection,
        endDirection: ArcDirection,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        composeIn(composer) {
            val progress = remember { Animatable(startValue) }
            LaunchedEffect(endValue) { progress.animateTo(endValue, animationSpec) }
            val cap = when (style) {
                0 -> StrokeCap.Butt
                2 -> StrokeCap.Square
                else -> StrokeCap.Round
            }
            ui.arc.ProgressRing(modifier, progress.value, -90f, 360f, strokeWidth, trackColor, indicatorColor, primaryColor,
                secondaryColor, gap, segments, count, startDirection, endDirection, cap)
        }
    }
}
