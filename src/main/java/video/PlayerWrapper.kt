package video

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.playback.PlayerState

/**
 * The workout player's video over Media3's [player]: a workout's video is set and prepared, and
 * prepared again to try once more after a failure. Its callbacks (app.ui3.ActionCallbackLambda's
 * cases 7 and 8) start and pause it through [player].
 */
class PlayerWrapper(val player: ExoPlayer) : PlayerState {
    override fun loadMediaItem(mediaItem: MediaItem) {
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    override fun retry() = player.prepare()

    override fun seekTo(positionMs: Long) = player.seekTo(positionMs)

    override fun durationMs(): Long = player.duration.coerceAtLeast(0L)
}
