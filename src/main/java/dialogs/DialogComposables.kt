package dialogs

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.player.PlayerScreenContent
import app.sylalio.android.R
import app.workout.WorkoutPlayViewModel
import player.PlayerScreenArguments
import home.composeIn
import onboarding.rememberVideoPlayer
import playback.DefaultPlayerState
import playermodel.CountDownIdle
import playstate.CompletionIdle

/** The dialogs' contents in the compiled form their callers use (app.player.AnimatedContentLambda). */
object DialogComposables {
    /** The rate-us popup's thanks; Done runs [onDone]. */
    fun DoneContent(onDone: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.rate_pop_up_done_title), Modifier.padding(bottom = 12.dp))
            Button(onClick = { onDone() }) { Text(stringResource(R.string.done_button)) }
        }
    }

    /**
     * What the player's intro (app.player.AnimatedContentLambda's mode 0) shows once its card is gone: the workout
     * player, the screen body app.player.PlayerScreenContent over [viewModel] for [args], with the
     * states it is handed: the player's state over an ExoPlayer, the start countdown (idle), the leaving-workout
     * modal's, the report dialog's and the turning's flags, the video's address, the loading overlay's (while the
     * time codes load) and the video error's. It is upright unless the device is on its side; turning it sets the
     * activity's orientation. Its Close, the leaving modal's answer and the congrats' Done run [onClose].
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun PlayerDialogContent(
        viewModel: WorkoutPlayViewModel,
        args: PlayerScreenArguments,
        onClose: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        val player = rememberVideoPlayer()
        val activity = LocalContext.current as? Activity
        val configuration = LocalConfiguration.current
        val loading = viewModel.loadingFlow.collectAsState()
        val content = remember(viewModel, args, player) {
            PlayerScreenContent(
                DefaultPlayerState(player),
                mutableStateOf(CountDownIdle),
                viewModel,
                args,
                mutableStateOf(false),
                mutableStateOf(true),
                mutableStateOf(false),
                mutableStateOf(""),
                mutableStateOf(null),
                mutableStateOf(null),
                onClose as () -> Unit,
                derivedStateOf { loading.value == CompletionIdle },
                mutableStateOf(false),
            )
        }
        content.invoke(isPortrait(configuration), orientationSetter(activity), currentComposer, 0)
    }

    /** Whether [configuration] is upright (not on its side), read as it is asked. */
    private fun isPortrait(configuration: Configuration): () -> Boolean = { configuration.orientation != Configuration.ORIENTATION_LANDSCAPE }

    /** Sets [activity]'s orientation to the ActivityInfo value handed (app.navigation.CallbackAction's case 18). */
    private fun orientationSetter(activity: Activity?): (Any?) -> Unit = { activity?.requestedOrientation = it as Int }
}
