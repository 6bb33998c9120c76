package app.rateus

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.player.AnimatedContentLambda

/** The rate-us popup's view model (app.settings2.OrderViewModel), under the name the rate-us sheet's content reads. */
typealias RateUsPromptViewModel = app.settings2.OrderViewModel

/** A step of the rate-us popup (the stars, the feedback, the e-mail, the thanks): ratingstate.TargetState. */
typealias RateUsScreen = ratingstate.TargetState

/** Where the popup was asked for and which kind it is (qd.DismissAction), which its steps hand on. */
typealias RateUsActions = qd.DismissAction

/**
 * The content of one step of the rate-us popup, as commonui.OrderScreen shows it: the
 * step content (app.player.AnimatedContentLambda's mode 1) over the signed-in user's profile
 * ([promptState]), the view model, the activity, the popup's [actions] and the e-mail error flag
 * ([dialogState]).
 */
@Suppress("UNCHECKED_CAST")
fun rateUsScreenContent(
    promptState: MutableState<*>,
    viewModel: RateUsPromptViewModel,
    activity: Activity,
    actions: RateUsActions,
    dialogState: MutableState<*>,
): @Composable AnimatedContentScope.(RateUsScreen) -> Unit =
    AnimatedContentLambda(promptState, viewModel, activity, actions, dialogState as MutableState<Any?>, 1)
        as @Composable AnimatedContentScope.(RateUsScreen) -> Unit
