package app.effects

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush as p_2

/**
 * Draws the content and then the edge shadow gradients built by [EdgeShadowCacheDrawer] over it.
 */
class EdgeShadowDrawer(
    topShadow: p_2?,
    startShadow: p_2?,
    bottomShadow: p_2?,
    endShadow: p_2?,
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
        // Each non-null gradient is drawn over the full draw area as a DstIn mask (blend mode 6),
        // fading the content at that edge; a null edge is skipped.
        topShadow?.let { drawScope.drawRect(it, blendMode = BlendMode.DstIn) }
        startShadow?.let { drawScope.drawRect(it, blendMode = BlendMode.DstIn) }
        bottomShadow?.let { drawScope.drawRect(it, blendMode = BlendMode.DstIn) }
        endShadow?.let { drawScope.drawRect(it, blendMode = BlendMode.DstIn) }
    }
}
