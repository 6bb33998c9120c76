@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.effects

import androidx.compose.ui.Modifier as p_2
import androidx.compose.runtime.ComposerImpl as r_2
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache

/**
 * The composed body of the shimmer modifier.
 *
 * Runs an infinite animation from 0 to 1 and draws the shimmer through a remembered [ShimmerDrawer].
 */
class ShimmerModifier(
    @JvmField val width: Float,
    @JvmField val color: Long,
    @JvmField val animationSpec: InfiniteRepeatableSpec<Float>
) : kotlin.jvm.functions.Function3<p_2, androidx.compose.runtime.Composer, Int, p_2> {

    override fun invoke(modifier: p_2, composer: androidx.compose.runtime.Composer, changed: Int): p_2 {
        val composerImpl = composer as r_2
        // These group markers must stay balanced with the two end-group calls below, or
        // composition state breaks.
        composerImpl.startReplaceableGroup(-187864918)
        // The transition runs from 0 to 1 with the given spec and feeds the drawer's progress.
        val translateAnimation = x0.t_2.animateFloat(
            x0.t_2.rememberInfiniteTransition("shimmer", composerImpl, 0),
            0.0f,
            1.0f,
            animationSpec,
            "shimmerTransition",
            composerImpl,
            29112,
            0
        )

        // Reuse the drawer until the width, the color or the animation changes
        composerImpl.startReplaceableGroup(-1238167117)
        // Plain or is used, not the short-circuit form, so all three values are recorded in the
        // slot table every time.
        val invalid = composerImpl.changed(width) or composerImpl.changed(color) or composerImpl.changed(translateAnimation)
        var drawer = composerImpl.rememberedValue()
        // A new drawer is made only on the first composition or when an input changed; otherwise
        // the remembered one is reused.
        if (invalid || drawer === androidx.compose.runtime.Composer.Empty) {
            drawer = ShimmerDrawer(width, color, translateAnimation)
            composerImpl.updateRememberedValue(drawer)
        }
        composerImpl.endReplaceableGroup()

        @Suppress("UNCHECKED_CAST")
        val result = modifier.drawWithCache(drawer as CacheDrawScope.() -> DrawResult)
        composerImpl.endReplaceableGroup()
        return result
    }
}
