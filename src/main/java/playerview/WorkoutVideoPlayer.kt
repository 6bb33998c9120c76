package playerview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerControlsCallbacks
import app.player.RewindSlider
import home.composeIn
import onboarding.VideoView
import playback.PlayerState
import player.PlayState
import player.PlayerStateImpl
import playermodel.CountDownIdle
import playerstate.CountDown
import playerstate.RewindConfig
import playerstate.RewindPosition
import playerstate.RewindState
import playerstate.Rewinding
import playerstate.RewindStopped
import theme.AppTheme

/**
 * The workout's video in the compiled form (its restart lambda is app.player.RewindContent): the
 * built player's video (onboarding.VideoView over [playerState]'s player), a tap on it shows or
 * hides the controls; the item in [currentItem] is loaded as it changes and plays at once when
 * [autoStart]. While the start countdown runs ([countDownState] not idle) its step [countDown] shows
 * over the video; while [rewindConfig] spans a duration, the rewind slider at [rewindPosition]
 * reports each drag as [Rewinding] to that position and the release as [RewindStopped].
 */
fun WorkoutVideoPlayer(
    playerState: PlayerState,
    countDownState: State<*>,
    currentItem: State<*>,
    rewindPosition: RewindPosition?,
    rewindConfig: RewindConfig?,
    autoStart: Boolean,
    countDown: CountDown,
    playerClickListener: PlayerControlsCallbacks,
    onRewindState: (RewindState) -> Unit,
    composer: Composer?,
    changed: Int,
) = composeIn(composer!!) {
    val player = (playerState as? PlayerStateImpl)?.player as? ExoPlayer
    val item = currentItem.value as? MediaItem
    LaunchedEffect(item) { item?.let(playerState::loadMediaItem) }
    LaunchedEffect(player, autoStart) { player?.playWhenReady = autoStart }
    Box(Modifier.fillMaxSize().clickable { playerClickListener.onShowHideOverlayClick() }) {
        player?.let { VideoView(it, Modifier.fillMaxSize()) }
        val step = when (countDown) {
            PlayState.Starting -> "Get ready"
            PlayState.Countdown2 -> "2"
            PlayState.Countdown1 -> "1"
            PlayState.Countdown0 -> "Go"
            PlayState.Idle -> null
        }
        if (countDownState.value !is CountDownIdle && step != null) {
            Text(step, Modifier.align(Alignment.Center), color = AppTheme.colors.text.primary, fontWeight = FontWeight.Bold)
        }
        if (rewindConfig != null && rewindConfig.duration > 0) {
            val duration = rewindConfig.duration
            RewindSlider(
                (rewindPosition?.position ?: 0L).toFloat() / duration,
                { onRewindState(Rewinding((it * duration).toLong())) },
                { onRewindState(RewindStopped) },
                {},
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp),
                androidx.compose.runtime.currentComposer,
                0,
                0,
            )
        }
    }
}
