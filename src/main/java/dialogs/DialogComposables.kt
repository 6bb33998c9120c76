package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import app.workout.WorkoutPlayViewModel
import player.PlayerScreenArguments
import home.composeIn
import onboarding.PlayerScreen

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
     * player (onboarding.PlayerScreen) over [viewModel] for [args]; its Close, and the congrats' Done, run [onClose].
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
        PlayerScreen(viewModel, args, onClose as () -> Unit)
    }
}
