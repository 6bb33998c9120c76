package playback

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/** The player state over Media3's [player]: its video set and prepared, prepared again on a retry. */
class DefaultPlayerState(val player: Player) : PlayerState {
    override fun loadMediaItem(mediaItem: MediaItem) {
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    override fun retry() {
        player.prepare()
    }

    fun isPlaying(): Boolean = player.isPlaying

    override fun seekTo(positionMs: Long) = player.seekTo(positionMs)

    override fun durationMs(): Long = player.duration.coerceAtLeast(0L)
}
