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
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.player.AnimatedContentLambda
import app.workout.WorkoutPlayViewModel
import app.workout8.PlayerScreenNavArgsWrapper
import navigation.NavigationRouter
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import player.PlayerScreenArguments
import player.PlayerScreenHeader
import playstate.CompletionFinished
import theme.AppTheme

/**
 * The workout player in the compiled form app.navigation.ComposableRoute's route 7 calls it with an
 * explicit Composer: the program's [header] (its name, and its week and day where known) over the
 * player (app.player.AnimatedContentLambda's mode 0): the workout's intro card, its
 * 4Q points, until its Start, then the player's dialog. The player runs on the whole of the route's
 * navigation model (its "navigation_model", of the back stack entry the screen is drawn in: the plan, type,
 * program, length, calories, equipment and muscle group that [arguments], made from the model's fields
 * the route reads, leave out), else on [arguments]. [onClose] leaves it; a finished workout's close goes
 * back to the home, which shows the plan as it now stands.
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
    val router = koinInject<NavigationRouter>()
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    @Suppress("DEPRECATION")
    val model = remember(entry) { entry?.arguments?.getParcelable<PlayerScreenNavArgsWrapper>("navigation_model") }
    val args = remember(model, arguments) {
        model?.let {
            PlayerScreenArguments(
                it.workoutId, it.workoutName, it.previewWorkoutId, it.workoutTypeAnalyticName, it.fitnessLevel,
                progressiveOverloadId = it.progressiveOverloadId, progressiveOverloadName = it.progressiveOverloadName,
                duration = it.duration, calories = it.calories, equipment = it.equipment, muscleGroup = it.muscleGroup,
            )
        } ?: arguments
    }
    val close = remember(viewModel, onClose) {
        { if (viewModel.loadingFlow.value is CompletionFinished) router.navigate("home", popUpTo = "home", inclusive = true) else onClose() }
    }
    val introShown = remember { mutableStateOf<Any?>(true) }
    Column((modifier ?: Modifier).fillMaxSize()) {
        header?.let {
            val week = if (it.programWeek != null && it.weekCount != null) " · week ${it.programWeek}/${it.weekCount}" else ""
            val day = if (it.programDay != null && it.dayCount != null) " · day ${it.programDay}/${it.dayCount}" else ""
            Text(it.programName + week + day, Modifier.padding(8.dp), color = AppTheme.colors.text.primary)
        }
        AnimatedContentLambda(model, viewModel, args, close, introShown, 0)(null, introShown.value, currentComposer, 0)
    }
}
