/*
 * Moves the owner's play state from Starting through three one-second countdown steps to Idle,
 * then calls the action about five seconds after starting.
 */
package app.workout

import kotlinx.coroutines.delay
import player.PlayState

class DelayedActionCoroutine(
    private val owner: WorkoutPlayViewModel,
    private val action: () -> Unit
) {
    suspend operator fun invoke() {
        owner.playState.value = PlayState.Starting
        delay(2000L)
        owner.playState.value = PlayState.Countdown2
        delay(1000L)
        owner.playState.value = PlayState.Countdown1
        delay(1000L)
        owner.playState.value = PlayState.Countdown0
        delay(1000L)
        owner.playState.value = PlayState.Idle
        // Reached only if the coroutine is not cancelled during the delays, since delay throws on
        // cancellation.
        action()
    }
}
