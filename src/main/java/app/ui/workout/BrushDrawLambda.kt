/*
 * Serves as a draw callback whose receiver arrives as arg and is cast to a content or plain draw
 * scope, so a receiver of any other type throws ClassCastException. DrawModifierLambda passes
 * instances with variants 0, 1 and 4 to onDrawWithContent. Variants 0, 1, 2 and 4 paint the brush
 * over the content, 5 and 6 paint it beneath the content, 3 strokes a ring, and any other value
 * fills the bounds without drawing the content at all.
 */
package app.ui.workout

import androidx.compose.ui.graphics.drawscope.ContentDrawScope as ContentScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as CanvasScope

/** Draws [brush] over, under or instead of the content, selected by [variant]. */
class BrushDrawLambda(val brush: Brush, val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (this.variant) {
            0 -> {
                val brush = this.brush
                val drawScope = arg as ContentScope
                val canvas = drawScope as CanvasScope
                // The content goes down first, so the full-size brush rectangle covers it.
                canvas.drawContent()
                canvas.drawRect(brush)
                return Unit
            }
            1 -> {
                val brush = this.brush
                val drawScope = arg as ContentScope
                val canvas = drawScope as CanvasScope
                canvas.drawContent()
                canvas.drawRect(brush)
                return Unit
            }
            2 -> {
                val brush = this.brush
                val drawScope = arg as ContentScope
                val canvas = drawScope as CanvasScope
                canvas.drawContent()
                canvas.drawRect(brush)
                return Unit
            }
            3 -> {
                val circleBrush = this.brush
                val scope = arg as DrawScope
                // The stroke width is 4 dp converted at the scope's density, for example 8 px at
                // density 2.
                val paint = Stroke(with(scope) { Dp(4f).toPx() })
                // The radius is half the shorter side: a 100 by 60 size gives radius 30 around the
                // center, so the ring meets the top and bottom edges.
                scope.drawCircle(circleBrush, scope.size.minDimension / 2.0f, scope.center, 1.0f,
                    paint, null, BlendMode.SrcOver)
                return Unit
            }
            4 -> {
                val brush = this.brush
                val drawScope = arg as ContentScope
                val canvas = drawScope as CanvasScope
                canvas.drawContent()
                canvas.drawRect(brush)
                return Unit
            }
            5 -> {
                val brush = this.brush
                val drawScope = arg as ContentScope
                // Here the rectangle is drawn first, so the content sits on top of it.
                drawScope.drawRect(brush)
                (drawScope as CanvasScope).drawContent()
                return Unit
            }
            6 -> {
                val brush = this.brush
                val drawScope = arg as ContentScope
                drawScope.drawRect(brush)
                (drawScope as CanvasScope).drawContent()
                return Unit
            }
            else -> {
                val drawScope = arg as ContentScope
                drawScope.drawRect(brush)
                return Unit
            }
        }
    }
}
