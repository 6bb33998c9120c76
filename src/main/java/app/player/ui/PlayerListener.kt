package app.player.ui

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands [player]'s playing state to [updateIsPlaying] whenever it changes; [reported] holds the
 * last state handed on (false at first).
 */
class PlayerListener(
    private val reported: AtomicBoolean,
    private val updateIsPlaying: (Boolean) -> Unit,
    private val player: ExoPlayer,
) : Player.Listener {
    override fun onEvents(eventPlayer: Player, events: Player.Events) {
        val playing = player.isPlaying
        if (reported.getAndSet(playing) != playing) {
            updateIsPlaying(playing)
        }
    }
}
