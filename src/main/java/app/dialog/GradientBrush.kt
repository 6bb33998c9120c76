/*
 * A ContentSlot that holds a Brush. Equality and the hash depend only on that brush, so two
 * instances wrapping equal brushes compare equal. toString prints the instance as
 * Gradient(brush=...).
 */
package app.dialog

import app.ui.content.ContentSlot
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

class GradientBrush(brush: ShaderBrush) : ContentSlot() {
    val brush: Brush = brush

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GradientBrush) {
            return false
        }
        return brush == other.brush
    }

    override fun hashCode(): Int = brush.hashCode()

    override fun toString(): String = "Gradient(brush=$brush)"
}
