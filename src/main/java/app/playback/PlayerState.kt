package app.playback

import androidx.media3.common.MediaItem

/** The workout player's video as its controls drive it: load the workout's video, and try again after a failure. */
interface PlayerState {
    fun loadMediaItem(mediaItem: MediaItem)

    fun retry()
}
