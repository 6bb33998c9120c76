package playerui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import rating.RatingBar
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.player.PlayerClickListener
import home.composeIn
import player.PlayerState
import player.PlayerStateImpl
import playermodel.CountDownIdle
import playerstate.RewindSegment
import theme.AppTheme
import workout.ContentState
import workout.OverlayState

/** The player's composables in the compiled form their restart lambdas call. */
object PlayerComposables {
    /**
     * The player's controls (app.player.PlayerOverlayLambda recomposes them): hidden unless
     * [controlsVisible] and no start countdown runs ([countDownState] idle); the exercise's name
     * ([contentState]), or while a rewind runs the segment it points into ([overlayState]), over
     * Previous, Play or Pause (as [playerState]'s video plays) and Next, which go to
     * [playerClickListener].
     */
    fun PlayerControls(
        currentItem: State<*>,
        countDownState: State<*>,
        overlayState: OverlayState?,
        controlsVisible: Boolean,
        playerClickListener: PlayerClickListener,
        playerState: PlayerState,
        contentState: ContentState?,
        onRewindState: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        ControlsContent(
            countDownState, overlayState, controlsVisible, playerState, contentState,
            playerClickListener.onBackClick, { playerClickListener.onPlayPauseClick() }, playerClickListener.onForwardClick,
        )
    }

    /**
     * The controls' body, which [PlayerControls] and app.video.PlayerContent draw: hidden unless [controlsVisible] and
     * no start countdown runs; the exercise's name ([contentState]), or while a rewind runs the segment it points into
     * ([overlayState]), over Previous ([onPrevious]), Play or Pause as [playerState]'s video plays ([onPlayPause]) and
     * Next ([onNext]).
     */
    @Composable
    fun ControlsContent(
        countDownState: State<*>,
        overlayState: OverlayState?,
        controlsVisible: Boolean,
        playerState: PlayerState,
        contentState: ContentState?,
        onPrevious: () -> Unit,
        onPlayPause: (playing: Boolean) -> Unit,
        onNext: () -> Unit,
    ) {
        if (controlsVisible && countDownState.value is CountDownIdle) {
            val colors = AppTheme.colors
            val playing = (playerState as? PlayerStateImpl)?.isPlaying?.value == true
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val name = (overlayState as? RewindSegment)?.segment?.name ?: contentState?.exercise?.name
                name?.let { Text(it, color = colors.text.primary, fontWeight = FontWeight.Bold) }
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    Text("Previous", color = colors.accent, modifier = Modifier.clickable { onPrevious() }.padding(4.dp))
                    Text(
                        if (playing) "Pause" else "Play",
                        color = colors.accent,
                        modifier = Modifier.clickable { onPlayPause(playing) }.padding(4.dp),
                    )
                    Text("Next", color = colors.accent, modifier = Modifier.clickable { onNext() }.padding(4.dp))
                }
            }
        }
    }

    /**
     * The rate-us popup's stars (app.player.AnimatedContentLambda's rating step): the title [titleRes] and subtitle
     * [subtitleRes] over five stars; a tap hands its rating to [onRating].
     */
    @Suppress("UNCHECKED_CAST")
    fun RatingContent(titleRes: Int, subtitleRes: Int, onRating: Function1<*, *>, composer: Composer, changed: Int) = composeIn(composer) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(titleRes))
            Text(stringResource(subtitleRes), Modifier.padding(vertical = 12.dp))
            RatingBar(0, 5) { (onRating as Function1<Any?, *>)(it) }
        }
    }
}
