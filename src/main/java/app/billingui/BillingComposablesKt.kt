package app.billingui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.workout.diagram.PointType
import colors.color
import colors.color2
import home.composeIn

/**
 * The 4Q onboarding's indicators (app/ui4) in the compiled form their restart lambdas (app.ui4.ComposableBodyLambda,
 * SwitchableComposable) call.
 */
object BillingComposablesKt {
    /**
     * A rounded bar [width] by [height] dp: a gradient from the packed [start] to the packed [end] colour while
     * [enabled], a faint shade of it otherwise.
     */
    @JvmStatic
    fun ColoredIndicator(width: Float, start: Long, end: Long, enabled: Boolean, height: Float, composer: Composer, changed: Int) {
        composeIn(composer) {
            val colors = listOf(Color(start.toULong()), Color(end.toULong())).map { if (enabled) it else it.copy(alpha = 0.2f) }
            Box(Modifier.size(width.dp, height.dp).background(Brush.horizontalGradient(colors), RoundedCornerShape(height.dp / 2)))
        }
    }

    /**
     * The four qualities' indicators, a guess from their number: each [ColoredIndicator] in its quality's ring
     * colours (colors.color and color2), in the quality types' order: strength, endurance, flexibility, coordination.
     */
    @JvmStatic
    fun IndicatorPrimary(width: Float, height: Float, enabled: Boolean, composer: Composer, changed: Int, default: Int) =
        quality(PointType.Strength, width, height, enabled, composer)

    @JvmStatic
    fun IndicatorSecondary(width: Float, height: Float, enabled: Boolean, composer: Composer, changed: Int, default: Int) =
        quality(PointType.Endurance, width, height, enabled, composer)

    @JvmStatic
    fun IndicatorTertiary(width: Float, height: Float, enabled: Boolean, composer: Composer, changed: Int, default: Int) =
        quality(PointType.Flexibility, width, height, enabled, composer)

    @JvmStatic
    fun IndicatorQuaternary(width: Float, height: Float, enabled: Boolean, composer: Composer, changed: Int, default: Int) =
        quality(PointType.Coordination, width, height, enabled, composer)

    private fun quality(type: PointType, width: Float, height: Float, enabled: Boolean, composer: Composer) =
        ColoredIndicator(width, type.color().value.toLong(), type.color2().value.toLong(), enabled, height, composer, 0)
}
