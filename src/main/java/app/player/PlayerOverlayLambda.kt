/*
 * Composable wrapper that passes every captured value on to PlayerControls, taking the Composer
 * from its first argument and ignoring the second. flags gets its lowest bit set before going
 * through x0.t_2.I0, and the call always returns Unit.
 */
package app.player

import player.PlayerState
import playerui.PlayerComposables
import workout.ContentState
import workout.OverlayState
import androidx.compose.runtime.State as n3_2

/**
 * Calls the player controls composable with the captured arguments.
 */
class PlayerOverlayLambda(
    val currentItem: n3_2<*>,
    val countDownState: n3_2<*>,
    val overlayState: OverlayState?,
    val controlsVisible: Boolean,
    val playerClickListener: PlayerClickListener,
    val playerState: PlayerState,
    val contentState: ContentState?,
    val onRewindState: Function1<*, *>,
    val flags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // The arguments follow the parameter order of PlayerControls, and currentItem and
        // countDownState are passed as State objects rather than their current values.
        PlayerComposables.PlayerControls(
            currentItem,
            countDownState,
            overlayState,
            controlsVisible,
            playerClickListener,
            playerState,
            contentState,
            onRewindState,
            o1 as androidx.compose.runtime.Composer,
            x0.t_2.I0(flags or 1)
        )
        return Unit
    }
}
