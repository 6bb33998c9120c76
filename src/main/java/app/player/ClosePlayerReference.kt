/*
 * Lets code that expects a no-argument callback trigger the player's retry.
 */
package app.player

import app.playback.PlayerState

/**
 * Bound reference to [PlayerState.retry].
 */
class ClosePlayerReference(
    private val player: PlayerState
) : Function0<Unit> {
    override fun invoke() {
        player.retry()
    }
}
