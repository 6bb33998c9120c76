package onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.AnimatedContentLambda
import app.workout.WorkoutPlayViewModel
import org.koin.androidx.compose.koinViewModel
import player.PlayerScreenArguments
import player.PlayerScreenHeader
import theme.AppTheme

/**
 * The workout player in the compiled form app.navigation.ComposableRoute's route 7 calls it with an
 * explicit Composer: the program's [header] (its name, and its week and day where known) over the
 * player of [arguments] (the first commit's app.player.AnimatedContentLambda's mode 0, with no intro
 * card: the player's dialog at once), which [onClose] leaves.
 */
@Suppress("UNUSED_PARAMETER")
fun PlayerScreen(
    modifier: Modifier?,
    arguments: PlayerScreenArguments,
    header: PlayerScreenHeader?,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = home.composeIn(composer) {
    val viewModel = koinViewModel<WorkoutPlayViewModel>()
    val introShown = remember { mutableStateOf<Any?>(false) }
    Column((modifier ?: Modifier).fillMaxSize()) {
        header?.let {
            val week = if (it.programWeek != null && it.weekCount != null) " · week ${it.programWeek}/${it.weekCount}" else ""
            val day = if (it.programDay != null && it.dayCount != null) " · day ${it.programDay}/${it.dayCount}" else ""
            Text(it.programName + week + day, Modifier.padding(8.dp), color = AppTheme.colors.text.primary)
        }
        AnimatedContentLambda(null, viewModel, arguments, onClose, introShown, 0)(null, false, currentComposer, 0)
    }
}
