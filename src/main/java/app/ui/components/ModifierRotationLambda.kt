package app.ui.components

import components.ActionBar
import app.effects.ShadowStyle
import androidx.compose.ui.Modifier as p_2
import androidx.compose.runtime.State as n3_2
import androidx.compose.runtime.Composer as n_2
import x0.t_2

/**
 * Recomposition lambda forwarding the modifier, duration, both rotation styles and the
 * rotation state to [ActionBar.RotatingContent], followed by the changed flags.
 */
class ModifierRotationLambda(
    val modifier: p_2,
    val duration: Long,
    val fromRotation: ShadowStyle?,
    val toRotation: ShadowStyle?,
    val rotation: n3_2<*>,
    val changedFlags: Int,
    val flags: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Arguments are forwarded in constructor order. The rotation styles may be null, and [changed]
     * is not used.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        ActionBar.RotatingContent(
            modifier,
            duration,
            fromRotation,
            toRotation,
            rotation,
            composer as n_2,
            t_2.I0(changedFlags or 1),
            flags,
        )
    }
}
