/*
 * Replays a LabelComponents.NamedLabel call with its stored arguments in constructor order. The
 * changed argument passed to invoke is not read.
 */
package app.ui.components

import label.LabelComponents
import androidx.compose.ui.text.TextStyle as e0_2
import androidx.compose.runtime.Composer as n_2
import x0.t_2

/**
 * Recomposition lambda forwarding every captured argument to
 * [LabelComponents.NamedLabel], followed by the changed flags.
 */
class NamedLabelLambda(
    val text: String?,
    val name: String,
    val modifier: androidx.compose.ui.Modifier?,
    val style: androidx.compose.ui.graphics.Brush?,
    val fontFamily: e0_2?,
    val alpha: Long,
    val fontSize: Float,
    val changedFlags: Int,
    val flags: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * A composer that is not n_2 fails the cast.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        // changedFlags gets bit 0 set before t_2.I0, so 4 becomes 5, and flags goes through as
        // stored.
        LabelComponents.NamedLabel(
            text,
            name,
            modifier,
            style,
            fontFamily,
            alpha,
            fontSize,
            composer as n_2,
            t_2.I0(changedFlags or 1),
            flags,
        )
    }
}
