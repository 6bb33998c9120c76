package app.ui.workout

import brushes.createPath
import brushes.gradientBrush
import collections.ArrayUtils
import app.billing.ui.ScreenComposables
import drawcache.DrawScope
import drawscope.DrawBehindScope
import effects.ColorDrawLambda
import geometry.DurationPacked
import gradients.GoalParser
import graphics.ColorStop
import modifier.Modifier
import modifier.ModifierCompanion
import app.effects.ShadowSide
import shapes.RoundedCornerShapes
import style.StyleBuilder

/** Drawing and modifier callbacks for a single [color], selected by [variant]. */
class DrawModifierLambda(val color: Long, val variant: Int) : (Any?) -> Any? {
    /**
     * The argument's type depends on the variant: a draw-cache scope, a draw-behind scope, a style
     * builder or a modifier. A mismatched pairing fails with a ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any? {
        val color = this.color
        when (this.variant) {
            0 -> {
                val scope = arg as DrawScope
                // Variants 0 and 1 build the same gradient brush and differ only in the brush
                // variant passed on. Both of those variants draw the content first and the brush
                // over it.
                return scope.onDrawWithContent(BrushDrawLambda(gradientBrush(scope, color, 0f, 0f, 14), 0))
            }
            1 -> {
                val scope = arg as DrawScope
                return scope.onDrawWithContent(BrushDrawLambda(gradientBrush(scope, color, 0f, 0f, 14), 1))
            }
            2 -> {
                val scope = arg as DrawBehindScope
                // The vertical gradient fades from the color to transparent.
                val brush = GoalParser.verticalGradient(ArrayUtils.listOf(ColorStop(color), ColorStop(ColorStop.Transparent)), 0f, 0f, 14)
                // The rectangle is drawn with alpha 0.4, so the fade shows at 40% strength.
                DrawBehindScope.drawRect(scope, brush, 0L, 0L, 0.4f, null, 0, 118)
                return Unit
            }
            3 -> {
                // Border on a fresh modifier chain, not on the receiver.
                return androidx.compose.foundation.a.g(ModifierCompanion.INSTANCE, 2f, color, RoundedCornerShapes.withRadius(24f))
            }
            4 -> {
                // Unlike variant 3, this variant extends the incoming modifier, adding a shadow on
                // all four sides.
                return ScreenComposables.innerShadow(arg as Modifier,
                    color, RoundedCornerShapes.withRadius(32f),
                    ShadowSide(true, true, true, true), 5f, 15)
            }
            5 -> {
                val scope = arg as DrawScope
                // This variant uses the gradient's 0.5 and 1.0 parameters, and brush variant 4
                // draws it over the content.
                return scope.onDrawWithContent(BrushDrawLambda(gradientBrush(scope, color, 0.5f, 1.0f, 4), 4))
            }
            6 -> {
                val scope = arg as DrawScope
                return scope.onDrawWithContent(ColorDrawLambda(scope, color, 0))
            }
            7 -> {
                val scope = arg as DrawScope
                // This variant defers to variant 8, which paints the path behind the content with
                // the same color.
                return scope.onDrawBehind(DrawModifierLambda(color, 8))
            }
            8 -> {
                val scope = arg as DrawBehindScope
                val canvas = scope.drawContext().canvas()
                // The path size is given as 92 and converted to pixels, so it scales with screen
                // density.
                val path = createPath(scope, scope.toPx(92f))
                val paint = androidx.compose.ui.graphics.a.g()
                paint.setColor(color)
                canvas.drawPath(path, paint)
                return Unit
            }
            9 -> {
                val builder = arg as StyleBuilder
                // An unspecified color leaves the builder's existing color unchanged.
                if (color != DurationPacked.Unspecified) {
                    builder.color = color
                }
                return Unit
            }
            else -> return color
        }
    }
}
