/*
 * Maps one color value held in a Long to a drawing step, a modifier or a style update, chosen by
 * variant; branches that need a Color rebuild it from the Long's bits via toULong. The cache-scope
 * variants return the result of onDrawWithContent or onDrawBehind and hand the painting to
 * BrushDrawLambda, ColorDrawLambda or a new instance of this class with variant 8.
 * WorkoutSummaryCard remembers variant 1 as its image overlay.
 */
package app.ui.workout

import androidx.compose.foundation.border
import brushes.createPath
import brushes.gradientBrush
import kotlin.collections.listOf
import app.billing.ui.ScreenComposables
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import effects.ColorDrawLambda
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.effects.ShadowSide
import shapes.RoundedCornerShapes
import style.StyleBuilder

/** Drawing and modifier callbacks for a single [color], selected by [variant]. */
class DrawModifierLambda(val color: Long, val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val color = this.color
        when (this.variant) {
            0 -> {
                val scope = arg as CacheDrawScope
                // The gradient brush is built in the cache scope, outside the per-draw block, and
                // BrushDrawLambda variant 0 then paints it over the content.
                return scope.onDrawWithContent(BrushDrawLambda(gradientBrush(scope, color, 0f, 0f, 14), 0) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
            }
            1 -> {
                val scope = arg as CacheDrawScope
                return scope.onDrawWithContent(BrushDrawLambda(gradientBrush(scope, color, 0f, 0f, 14), 1) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
            }
            2 -> {
                val scope = arg as DrawScope
                val brush = Brush.verticalGradient(listOf(Color(color.toULong()), Color.Transparent))
                // Fades from the color at the top to transparent at the bottom, painted at 40
                // percent opacity.
                scope.drawRect(brush, alpha = 0.4f)
                return Unit
            }
            3 -> {
                // Border on a fresh modifier chain, not on the receiver.
                return ModifierCompanion.border(androidx.compose.ui.unit.Dp(2f), Color(color.toULong()), RoundedCornerShapes.withRadius(24f))
            }
            4 -> {
                // Unlike variant 3, this branch extends the modifier it receives, adding a shadow
                // on all four sides with a shape of radius 32.
                return ScreenComposables.innerShadow(arg as Modifier,
                    color, RoundedCornerShapes.withRadius(32f),
                    ShadowSide(true, true, true, true), 5f, 15)
            }
            5 -> {
                val scope = arg as CacheDrawScope
                return scope.onDrawWithContent(BrushDrawLambda(gradientBrush(scope, color, 0.5f, 1.0f, 4), 4) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
            }
            6 -> {
                val scope = arg as CacheDrawScope
                return scope.onDrawWithContent(ColorDrawLambda(scope, color, 0))
            }
            7 -> {
                val scope = arg as CacheDrawScope
                // A fresh instance with variant 8 becomes the behind-content block, so the path it
                // draws sits under the content.
                return scope.onDrawBehind(DrawModifierLambda(color, 8) as DrawScope.() -> Unit)
            }
            8 -> {
                val scope = arg as DrawScope
                val canvas = scope.drawContext.canvas
                val path = createPath(scope, with(scope) { Dp(92f).toPx() })
                // A new Paint is made on every draw and carries only the color.
                val paint = androidx.compose.ui.graphics.Paint()
                paint.color = Color(color.toULong())
                canvas.drawPath(path, paint)
                return Unit
            }
            9 -> {
                val builder = arg as StyleBuilder
                // An unspecified color leaves the builder's color unchanged.
                if (Color(color.toULong()) != Color.Unspecified) {
                    builder.color = color
                }
                return Unit
            }
            else -> return color
        }
    }
}
