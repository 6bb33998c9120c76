package app.effects

import modifier.p_2
import x0.r_2
import z.k0_2

/**
 * The composed body of the shimmer modifier.
 *
 * Runs an infinite animation from 0 to 1 and draws the shimmer through a remembered [ShimmerDrawer].
 */
class ShimmerModifier(
    @JvmField val width: Float,
    @JvmField val color: Long,
    @JvmField val animationSpec: k0_2
) : hd0.c_2<p_2, x0.n_2, Int, p_2> {

    override fun invoke(modifier: p_2, composer: x0.n_2, changed: Int): p_2 {
        val composerImpl = composer as r_2
        // These group markers must stay balanced with the two end-group calls below, or
        // composition state breaks.
        composerImpl.V(-187864918)
        // The transition runs from 0 to 1 with the given spec and feeds the drawer's progress.
        val translateAnimation = z.f_2.f(
            z.f_2.s("shimmer", composerImpl, 0),
            0.0f,
            1.0f,
            animationSpec,
            "shimmerTransition",
            composerImpl,
            29112,
            0
        )

        // Reuse the drawer until the width, the color or the animation changes
        composerImpl.V(-1238167117)
        // Plain or is used, not the short-circuit form, so all three values are recorded in the
        // slot table every time.
        val invalid = composerImpl.d(width) or composerImpl.f(color) or composerImpl.g(translateAnimation)
        var drawer = composerImpl.K()
        // A new drawer is made only on the first composition or when an input changed; otherwise
        // the remembered one is reused.
        if (invalid || drawer === x0.m_2.d) {
            drawer = ShimmerDrawer(width, color, translateAnimation)
            composerImpl.h0(drawer)
        }
        composerImpl.t(false)

        @Suppress("UNCHECKED_CAST")
        val result = androidx.compose.ui.draw.a.f(modifier, drawer as (Any?) -> Any?)
        composerImpl.t(false)
        return result
    }
}
