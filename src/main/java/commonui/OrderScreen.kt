package commonui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import user.UserRepository
import ratepopup.RatePopUpProfile
import org.koin.compose.koinInject
import app.player.AnimatedContentLambda
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings2.OrderViewModel
import app.sylalio.android.R
import org.koin.androidx.compose.koinViewModel
import qd.DismissAction
import ratingstate.RatingState

/**
 * The app's rate-us popup, a sheet over the screen while the dashboard holds [data] (where it was
 * asked for, and which kind): the stars, the feedback and e-mail for a rating under five, the thanks.
 * "Not now" and Done close it through [onDismiss].
 */
@Composable
fun OrderScreen(onDismiss: () -> Unit, data: DismissAction, viewModel: OrderViewModel = koinViewModel()) {
    val activity = LocalContext.current as Activity
    val step = viewModel.pendingState.collectAsState().value
    val close = viewModel::onDoneButtonClick
    val users = koinInject<UserRepository>()
    val user = remember(users) { users.observeUser() }.collectAsState(null)
    val profile = remember { derivedStateOf { RatePopUpProfile(user.value) } }
    // Not now, Done and a top rating once its review is asked for close the popup (the view model's close requests).
    LaunchedEffect(viewModel) { viewModel.closeRequests.collect { onDismiss() } }
    // The contact step's error flag (the step content's flag state) follows the view model's e-mail error; an edit,
    // which clears the flag, clears the error.
    val emailError = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(viewModel) { viewModel.emailError.collect { emailError.value = it } }
    LaunchedEffect(emailError.value) { if (emailError.value == false) viewModel.emailError.value = false }
    // The scrim takes the taps meant for the screen underneath.
    Box(
        Modifier.fillMaxSize().background(Color(0x99000000)).pointerInput(Unit) { detectTapGestures {} },
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            Modifier.fillMaxWidth().testTag("rate_us_popup").background(Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The step's content is app.player.AnimatedContentLambda's mode 1: the stars, the
            // feedback, the e-mail (from the signed-in user's, if any) and
            // the thanks, whose Done closes the popup.
            val content = AnimatedContentLambda(profile, viewModel, activity, data, emailError, 1)
            content(null, step, currentComposer, 0)
            if (step == RatingState) {
                TextButton(onClick = close) { Text(stringResource(R.string.rate_pop_up_not_now)) }
            }
        }
    }
}
