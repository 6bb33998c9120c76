package app.mealplan2

import components.PlayerScreenKt
import composeutil.ComposableLambdas
import drawing.DrawBehindScope
import app.effects.ShadowSide
import modifier.Modifier2
import picker.PickerDefaults
import runtime.CornerRadii
import shape.RoundedCornerShapes
import unit.OffsetValue
import unit.ScreenDensity

/**
 * Small drawing/layout lambdas: a top-rounded shadow modifier (variant 0),
 * a rounded-rect canvas fill (variant 1) and a horizontal offset (variant 2).
 */
class ModifierLambda(
    val factor: Float,
    val variant: Int,
    val packed: Long,
) : (Any?) -> Any? {
    /**
     * The target type depends on the variant: Modifier2 for 0, DrawBehindScope for 1,
     * ScreenDensity otherwise.
     */
    override fun invoke(target: Any?): Any? {
        when (variant) {
            0 -> {
                // In variants 0 and 1 the packed long is used as a color.
                val color = packed
                val modifier = target as Modifier2
                return PlayerScreenKt.dropShadow(
                    modifier,
                    color,
                    RoundedCornerShapes.roundedCorners(factor, factor, 0.0f, 0.0f, 12),
                    ShadowSide(true, true, true, 8),
                    5,
                    15,
                )
            }
            1 -> {
                val color = packed
                val amount = factor
                val scope = target as DrawBehindScope
                val size = scope.size
                // A fixed 12-unit corner radius is converted to pixels for the current density.
                val radius = scope.toPx(12)
                // The factor is passed as the fill amount in this variant.
                DrawBehindScope.drawRoundRectDefault(scope, color, 0L, size, CornerRadii.radius(radius, radius), amount, 210)
                return Unit
            }
            else -> {
                val density = target as ScreenDensity
                // The upper 32 bits of the packed value hold the width.
                val offset = ComposableLambdas.packOffset(
                    (((packed shr 32).toInt() - density.roundToPx(PickerDefaults.DefaultHeight)) * factor).toInt(),
                    0,
                )
                return OffsetValue(offset)
            }
        }
    }
}
