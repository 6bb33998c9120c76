package playerui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.player.PlayerControlsCallbacks
import app.workout.WorkoutPlayViewModel
import home.composeIn
import onboarding.VideoView
import player.LoadedVideoUrl
import player.PlayState
import player.PlayerScreenArguments
import player.TimeCodeError
import playback.DefaultPlayerState
import playstate.CompletionFinished
import playstate.CompletionSending
import promo.config.WorkoutScreen
import theme.AppTheme

/**
 * The player screen's body (app.player.PlayerScreenContent's content, a composable lambda of the composer and the
 * changed mask). It starts the workout in [viewModel] for [args]: its time codes and video load, the start
 * countdown runs and it plays. The loaded video's address goes to [urlState], which the screen's effect sets in
 * [playerState]'s player; each move to another time code seeks it there, and it plays while the workout does.
 * Shown: Close ([onClose]), the video, the workout's name, the failure, the countdown, the exercise played, the
 * rest's seconds, the next exercise ([nextState]), Previous, Play or Pause and Next, and Report, which opens the
 * screen's report dialog ([callbacks]' info click). A finished workout shows the congrats, whose Done closes.
 */
class PlayerScreenLambda(
    private val playerState: DefaultPlayerState,
    @Suppress("unused") private val countDownState: MutableState<Any?>,
    @Suppress("unused") private val isLoading: State<Boolean>,
    @Suppress("unused") private val isPortrait: () -> Boolean,
    private val callbacks: PlayerControlsCallbacks,
    private val args: PlayerScreenArguments,
    @Suppress("unused") private val currentItem: MutableState<Any?>,
    private val urlState: MutableState<String>,
    private val nextState: State<Any?>,
    @Suppress("unused") private val completionState: State<Any?>,
    @Suppress("unused") private val extraState: MutableState<Any?>,
    private val viewModel: WorkoutPlayViewModel,
    private val onClose: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        val vm = viewModel
        val loading by vm.loadingFlow.collectAsState()
        val preview by vm.previewFlow.collectAsState()
        val countdown by vm.playFlow.collectAsState()
        val paused by vm.pausedFlow.collectAsState()
        val elapsed by vm.elapsedFlow.collectAsState()
        LaunchedEffect(args) { vm.start(args) }
        LaunchedEffect(vm) { vm.commands.collect { if (it is Long) playerState.seekTo(it) } }
        LaunchedEffect(paused) { playerState.player.playWhenReady = !paused }
        LaunchedEffect(loading) { (loading as? LoadedVideoUrl)?.let { urlState.value = it.url } }
        // The finished workout: the congrats, whose Done closes; it says so when the workout could not be sent.
        if (loading == CompletionSending || loading is CompletionFinished) {
            val failed = (loading as? CompletionFinished)?.failed == true
            WorkoutScreen(loading is CompletionFinished, loading == CompletionSending, args.workoutId, args.workoutName, onClose, failed = failed, workoutType = args.workoutType)
            return@composeIn
        }
        val colors = AppTheme.colors
        fun setPaused(value: Boolean) {
            if (value) vm.pause() else vm.play()
            vm.trackPlayback(args.workoutId, args.workoutName, null, value, true)
        }
        Column(
            Modifier.fillMaxSize().padding(16.dp).testTag("player"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Close", color = colors.accent, modifier = Modifier.clickable { vm.pause(); onClose() }.padding(4.dp))
            VideoView(playerState.player as androidx.media3.exoplayer.ExoPlayer, Modifier.fillMaxWidth().height(220.dp))
            args.workoutName?.let { Text(it, color = colors.text.primary, fontWeight = FontWeight.Bold) }
            if (loading is Throwable) Text("Something went wrong", color = colors.text.secondary)
            when (countdown) {
                PlayState.Starting -> Text("Get ready", color = colors.text.primary)
                PlayState.Countdown2 -> Text("2", color = colors.text.primary)
                PlayState.Countdown1 -> Text("1", color = colors.text.primary)
                PlayState.Countdown0 -> Text("Go", color = colors.text.primary)
                PlayState.Idle -> Unit
            }
            preview?.exercise?.let { Text(it.name, color = colors.text.primary, fontWeight = FontWeight.Bold) }
            vm.restSecondsLeft(preview, elapsed)?.let { Text("Rest $it s", color = colors.text.primary) }
            (nextState.value as? TimeCodeError)?.let { Text("Next: ${it.next.name}", color = colors.text.secondary) }
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                Text("Previous", color = colors.accent, modifier = Modifier.clickable { vm.previousExercise() }.padding(4.dp))
                Text(
                    if (paused) "Play" else "Pause",
                    color = colors.accent,
                    modifier = Modifier.clickable { setPaused(!paused) }.padding(4.dp),
                )
                Text("Next", color = colors.accent, modifier = Modifier.clickable { vm.nextExercise() }.padding(4.dp))
            }
            Text("Report", color = colors.accent, modifier = Modifier.clickable { callbacks.onInfoClick() }.padding(4.dp))
        }
    }
}
