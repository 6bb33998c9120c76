package onboarding

import android.view.LayoutInflater
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.sylalio.android.R
import app.workout.WorkoutPlayViewModel
import org.koin.androidx.compose.koinViewModel
import player.LoadedVideoUrl
import player.PlayState
import player.PlayerScreenArguments
import player.TimeCodeError
import playstate.CompletionFinished
import playstate.CompletionSending
import promo.config.WorkoutScreen
import theme.AppTheme

/**
 * The workout player (the main graph's "player", ComposableRoute's route 7): Media3's ExoPlayer in
 * the layout view_player on the workout's video, and the controls that run the player's state in
 * [viewModel]: the start countdown, Play and Pause, the previous and next exercise, each rest's
 * timer, Close ([onClose]). When the last time code ends the workout is sent as done and the
 * congrats shows, whose Done is [onFinished].
 */
@Composable
fun PlayerScreen(
    viewModel: WorkoutPlayViewModel?,
    args: PlayerScreenArguments,
    onClose: () -> Unit,
    onFinished: () -> Unit = onClose,
) {
    val vm = viewModel ?: koinViewModel<WorkoutPlayViewModel>()
    val player = rememberVideoPlayer()
    val loading by vm.loadingFlow.collectAsState()
    val preview by vm.previewFlow.collectAsState()
    val next by vm.errorFlow.collectAsState()
    val countdown by vm.playFlow.collectAsState()
    val paused by vm.pausedFlow.collectAsState()
    val elapsed by vm.elapsedFlow.collectAsState()
    LaunchedEffect(args) { vm.start(args) }
    LaunchedEffect(vm) { vm.commands.collect { if (it is Long) player.seekTo(it) } }
    LaunchedEffect(paused) { player.playWhenReady = !paused }
    LaunchedEffect(loading) {
        when (val state = loading) {
            is LoadedVideoUrl -> {
                player.setMediaItem(MediaItem.fromUri(state.url))
                player.prepare()
            }
        }
    }
    // The finished workout: the congrats, whose Done is [onFinished]; it says so when the workout could not be sent.
    if (loading == CompletionSending || loading is CompletionFinished) {
        val failed = (loading as? CompletionFinished)?.failed == true
        WorkoutScreen(loading is CompletionFinished, loading == CompletionSending, args.workoutId, args.workoutName, onFinished, failed = failed, workoutType = args.workoutType)
        return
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
        VideoView(player, Modifier.fillMaxWidth().height(220.dp))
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
        (next as? TimeCodeError)?.let { Text("Next: ${it.next.name}", color = colors.text.secondary) }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Text("Previous", color = colors.accent, modifier = Modifier.clickable { vm.previousExercise() }.padding(4.dp))
            Text(
                if (paused) "Play" else "Pause",
                color = colors.accent,
                modifier = Modifier.clickable { setPaused(!paused) }.padding(4.dp),
            )
            Text("Next", color = colors.accent, modifier = Modifier.clickable { vm.nextExercise() }.padding(4.dp))
        }
        // Report: the workout report's form (onboarding.WorkoutReport), which files it with support.
        var reporting by remember { mutableStateOf(false) }
        if (reporting) WorkoutReport(vm, args) { reporting = false } else Text("Report", color = colors.accent, modifier = Modifier.clickable { reporting = true }.padding(4.dp))
    }
}

/** An ExoPlayer for the composition, released as it leaves. */
@Composable
fun rememberVideoPlayer(): ExoPlayer {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) { onDispose { player.release() } }
    return player
}

/** [player]'s video in the layout view_player (Media3's PlayerView). */
@Composable
fun VideoView(player: ExoPlayer, modifier: Modifier) {
    AndroidView(
        factory = { ctx ->
            (LayoutInflater.from(ctx).inflate(R.layout.view_player, null, false) as PlayerView).also {
                it.player = player
                it.keepScreenOn = true
            }
        },
        modifier = modifier,
    )
}
