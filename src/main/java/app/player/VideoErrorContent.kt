package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import app.workout.WorkoutPlayViewModel
import home.composeIn
import playermodel.PlayerScreenArguments

/**
 * The player's video error (PlayerScreenContent's last AnimatedVisibility, while [errorState] is set), what the
 * left-out app.zenralor.ComposeContentLambda draws as its case 6: the video error's title and text; Try again
 * clears the flag and loads the workout again (WorkoutIntroAction's kind 0), dismissing it closes the player
 * ([onClose]).
 */
class VideoErrorContent(
    private val onClose: () -> Unit,
    private val viewModel: WorkoutPlayViewModel,
    private val args: PlayerScreenArguments,
    private val errorState: MutableState<Boolean>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composeIn(composer) {
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = {
                TextButton(WorkoutIntroAction(viewModel, args, errorState, 0)) { Text(stringResource(R.string.alert_option_try_again)) }
            },
            title = { Text(stringResource(R.string.error_video_title)) },
            text = { Text(stringResource(R.string.error_video_body)) },
        )
    }
}
