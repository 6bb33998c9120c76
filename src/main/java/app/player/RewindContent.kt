/*
 * Wraps a WorkoutVideoPlayer call as a composable lambda taking a Composer and an int. It stores
 * every player argument as a field, so each invocation repeats the call with the values captured
 * at construction.
 */
package app.player

import playback.PlayerState
import playerstate.CountDown
import playerstate.RewindConfig
import playerstate.RewindPosition
import playerstate.RewindState
import playerview.WorkoutVideoPlayer
import androidx.compose.runtime.State as n3_2

class RewindContent(
    val playerState: PlayerState,
    val countDownState: n3_2<*>,
    val currentItem: n3_2<*>,
    val rewindPosition: RewindPosition?,
    val rewindConfig: RewindConfig?,
    val autoStart: Boolean,
    val countDown: CountDown,
    val playerClickListener: PlayerControlsCallbacks,
    val onRewindState: (rewindState: RewindState) -> Unit,
    val changedFlags: Int
) : (androidx.compose.runtime.Composer?, Int) -> Unit {
    /**
     * The incoming int is ignored; the flags passed on come from the stored changedFlags with bit
     * 0 set, not from the caller.
     */
    override fun invoke(p1: androidx.compose.runtime.Composer?, p2: Int) {
        WorkoutVideoPlayer(
            playerState,
            countDownState,
            currentItem,
            rewindPosition,
            rewindConfig,
            autoStart,
            countDown,
            playerClickListener,
            onRewindState,
            p1,
            x0.t_2.I0(changedFlags or 1)
        )
    }
}
