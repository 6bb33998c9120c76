package app.effects

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.Brush as p_2
import androidx.compose.ui.graphics.ShaderBrush as f0_2

/**
 * Draws the content and then the edge shadow gradients built by [EdgeShadowCacheDrawer] over it.
 */
class EdgeShadowDrawer(
    topShadow: f0_2?,
    startShadow: f0_2?,
    bottomShadow: f0_2?,
    endShadow: f0_2?,
    @JvmField val variant: Int
) : (ContentDrawScope) -> Unit {

    @JvmField
    val topShadow: p_2? = topShadow

    @JvmField
    val startShadow: p_2? = startShadow

    @JvmField
    val bottomShadow: p_2? = bottomShadow

    @JvmField
    val endShadow: p_2? = endShadow

    override fun invoke(scope: ContentDrawScope) {
        val drawScope = scope
        // The content is drawn first so the shadows land on top of it.
        drawScope.drawContent()
        // Each non-null gradient is drawn over the full draw area; a null edge is skipped.
        topShadow?.let { drawScope.drawRect(it) }
        startShadow?.let { drawScope.drawRect(it) }
        bottomShadow?.let { drawScope.drawRect(it) }
        endShadow?.let { drawScope.drawRect(it) }
    }
}
