/*
 * Turns a numeric selector into one read of the player's snapshot state, so a caller such as
 * snapshotFlow can observe just that value.
 */
package app.player

import player.PlayerState
import player.PlayerStateImpl

/**
 * Reads the player state value selected by [kind].
 */
class StateSupplier(
    val playerState: PlayerState,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Kinds 1, 4 and 7 all read currentItem(), and any kind outside 0–8 returns the player itself.
     * Every branch requires a PlayerStateImpl.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (playerState as PlayerStateImpl).trackGroups.value as List<*>
        1 -> (playerState as PlayerStateImpl).currentItem()
        2 -> (playerState as PlayerStateImpl).isPlaying.value as Boolean
        3 -> (playerState as PlayerStateImpl).isBuffering.value as Boolean
        4 -> (playerState as PlayerStateImpl).currentItem()
        5 -> (playerState as PlayerStateImpl).position.longValue
        6 -> (playerState as PlayerStateImpl).playbackState()
        7 -> (playerState as PlayerStateImpl).currentItem()
        8 -> (playerState as PlayerStateImpl).duration.longValue
        else -> (playerState as PlayerStateImpl).player
    }
}
