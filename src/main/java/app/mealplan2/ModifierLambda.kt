/*
 * Acts as one function object whose behavior is chosen by variant: variant 0 wraps a modifier in a
 * drop shadow, variant 1 fills a draw scope with a rounded rectangle, and every other variant
 * turns a density into an integer offset. The factor and packed values take a different meaning in
 * each branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.mealplan2

import components.PlayerScreenKt
import androidx.compose.ui.util.packInts
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawBehindScope
import app.effects.ShadowSide
import modifier.Modifier2
import picker.PickerDefaults
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.IntOffset as OffsetValue
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Small drawing/layout lambdas: a top-rounded shadow modifier (variant 0),
 * a rounded-rect canvas fill (variant 1) and a horizontal offset (variant 2).
 */
class ModifierLambda(
    val factor: Float,
    val variant: Int,
    val packed: Long,
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        when (variant) {
            0 -> {
                val color = packed
                val modifier = target as Modifier2
                // The factor sets the top-start and top-end corner radius in dp, and the bottom
                // corners stay square.
                return PlayerScreenKt.dropShadow(
                    modifier,
                    color,
                    RoundedCornerShape(topStart = factor.dp, topEnd = factor.dp),
                    ShadowSide(true, true, true, false),
                    5,
                    15,
                )
            }
            1 -> {
                val color = packed
                val amount = factor
                val scope = target as DrawBehindScope
                val size = scope.size
                val radius = with(scope) { 12.dp.toPx() }
                // The rectangle spans the whole draw area. Packed is read as the raw color bits
                // and factor as the alpha, so factor 0.5 draws at half opacity.
                scope.drawRoundRect(Color(color.toULong()), size = size, cornerRadius = CornerRadius(radius, radius), alpha = amount)
                return Unit
            }
            else -> {
                // Any variant other than 0 or 1 lands here, with the target read as a density.
                val density = target as ScreenDensity
                // The upper 32 bits of the packed value hold the width.
                val offset = packInts(
                    (((packed shr 32).toInt() - with(density) { PickerDefaults.DefaultHeight.roundToPx() }) * factor).toInt(),
                    0,
                )
                // For example, an upper half of 1000, a rounded default height of 200 px and a
                // factor of 0.5 give x = 400 and y = 0, with the product truncated toward zero.
                return OffsetValue(offset)
            }
        }
    }
}
