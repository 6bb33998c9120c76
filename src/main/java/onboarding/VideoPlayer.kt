/*
 * Supplies a video player tied to the composition, and a view that shows it. rememberVideoPlayer
 * builds one ExoPlayer per call site and releases it when that call site leaves the composition.
 * VideoView inflates the view_player layout, attaches the given player, and keeps the screen on
 * while the view is shown. Callers hand the player from rememberVideoPlayer to VideoView, so both
 * share one lifetime.
 */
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

/** An ExoPlayer for the composition, released as it leaves. */
@Composable
fun rememberVideoPlayer(): ExoPlayer {
    val context = LocalContext.current
    // remember keeps a single player across recompositions. Without it, each recomposition would
    // build another player that is never released.
    val player = remember { ExoPlayer.Builder(context).build() }
    // Keyed on the player, so onDispose runs once, when the composable leaves. After that the
    // player is released and can no longer play.
    DisposableEffect(player) { onDispose { player.release() } }
    return player
}

/** [player]'s video in the layout view_player (Media3's PlayerView). */
@Composable
fun VideoView(player: ExoPlayer, modifier: Modifier) {
    AndroidView(
        factory = { ctx ->
            (LayoutInflater.from(ctx).inflate(R.layout.view_player, null, false) as PlayerView).also {
                // factory runs only when the view is created, and there is no update block. A
                // different player passed on a later recomposition is therefore not attached.
                it.player = player
                it.keepScreenOn = true
            }
        },
        modifier = modifier,
    )
}
