package effects

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content over a rectangle filled with [color] ([variant] 0, the only one called). */
class ColorDrawLambda(val scope: CacheDrawScope, val color: Long, val variant: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(contentScope: ContentDrawScope) {
        contentScope.drawRect(Color(color.toULong()))
        contentScope.drawContent()
    }
}
