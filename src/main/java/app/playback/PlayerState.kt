package app.playback

import androidx.media3.common.MediaItem

/** The workout player's video as its controls drive it: load the workout's video, and try again after a failure. */
interface PlayerState {
    fun loadMediaItem(mediaItem: MediaItem)

    fun retry()

    /** Moves the video to [positionMs] (the rewind slider's release, app.navigation.CallbackAction's case 15). */
    fun seekTo(positionMs: Long)

    /** The video's length in milliseconds, 0 while unknown. */
    fun durationMs(): Long
}
