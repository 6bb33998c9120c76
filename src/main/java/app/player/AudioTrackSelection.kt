package app.player

import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import media.AudioTrackInfo

/**
 * Plays [track] among the video's audio tracks (the music or the plain variant, MusicTrackResolver's
 * pick); a null track leaves the selection as it is.
 */
fun selectAudioTrack(player: Player, track: AudioTrackInfo?) {
    if (track == null) return
    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
        .setOverrideForType(TrackSelectionOverride(track, 0))
        .build()
}
