package player

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup

/**
 * The player's state as Compose states over Media3's [player], so that the screen's snapshot flows
 * (app.player.StateSupplier) see each change: the video's track groups, whether it plays or
 * buffers, its position and duration (0 while unknown), its item and playback state. The states
 * follow the player's events.
 */
class PlayerStateImpl(val player: Player) : PlayerState {
    val trackGroups = mutableStateOf<List<TrackGroup>>(emptyList())
    val isPlaying = mutableStateOf(false)
    val isBuffering = mutableStateOf(false)
    val position = mutableLongStateOf(0L)
    val duration = mutableLongStateOf(0L)
    private val item = mutableStateOf<MediaItem?>(null)
    private val state = mutableIntStateOf(Player.STATE_IDLE)

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) = update()
    }

    init {
        update()
        player.addListener(listener)
    }

    fun currentItem(): MediaItem? = item.value

    fun playbackState(): Int = state.intValue

    /** Whether the player plays right now (app.player.ControlsTapAction's tap). */
    @JvmName("isPlayingNow")
    fun isPlaying(): Boolean = player.isPlaying

    private fun update() {
        trackGroups.value = player.currentTracks.groups.map { it.mediaTrackGroup }
        isPlaying.value = player.isPlaying
        isBuffering.value = player.playbackState == Player.STATE_BUFFERING
        duration.longValue = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
        item.value = player.currentMediaItem
        state.intValue = player.playbackState
        position.longValue = player.currentPosition
    }

    override fun loadMediaItem(mediaItem: MediaItem) {
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    override fun retry() {
        player.prepare()
    }

    override fun seekTo(positionMs: Long) = player.seekTo(positionMs)

    override fun durationMs(): Long = duration.longValue

    /** Stops playback (the player's next-segment button past the last segment). */
    fun stop() {
        player.stop()
    }
}
