package app.effects

import e2.k0_2
import p1.f0_2
import p1.p_2

/**
 * Draws the content and then the edge shadow gradients built by [EdgeShadowCacheDrawer] over it.
 */
class EdgeShadowDrawer(
    topShadow: f0_2?,
    startShadow: f0_2?,
    bottomShadow: f0_2?,
    endShadow: f0_2?,
    @JvmField val variant: Int
) : (r1.e_2) -> Unit {

    @JvmField
    val topShadow: p_2? = topShadow

    @JvmField
    val startShadow: p_2? = startShadow

    @JvmField
    val bottomShadow: p_2? = bottomShadow

    @JvmField
    val endShadow: p_2? = endShadow

    override fun invoke(scope: r1.e_2) {
        val drawScope = scope as k0_2
        // The content is drawn first so the shadows land on top of it.
        drawScope.a()
        // Each non-null gradient is drawn over the full draw area; a null edge is skipped.
        topShadow?.let { r1.g_2.B(drawScope, it, 0L, 0L, 0.0f, null, 6, 62) }
        startShadow?.let { r1.g_2.B(drawScope, it, 0L, 0L, 0.0f, null, 6, 62) }
        bottomShadow?.let { r1.g_2.B(drawScope, it, 0L, 0L, 0.0f, null, 6, 62) }
        endShadow?.let { r1.g_2.B(drawScope, it, 0L, 0L, 0.0f, null, 6, 62) }
    }
}
