package shading

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * The shade that app.ui4.SwitchLambda's case 12 draws behind its content. The tree holds no
 * content for it (only that call), so it paints nothing.
 */
object ShadeBrushes {
    fun forScope(scope: CacheDrawScope): Brush = SolidColor(Color.Transparent)
}
