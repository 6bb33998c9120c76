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
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import rating.RatingBar
import ratingstate.DoneState
import ratingstate.FeedbackState
import ratingstate.RatingState
import ratingstate.StepState

/**
 * The app's rate-us popup, a sheet over the screen while the dashboard holds [data] (where it was
 * asked for, and which kind): the stars, the feedback and e-mail for a rating under five, the thanks.
 * "Not now" and Done close it through [onDismiss].
 */
@Composable
fun OrderScreen(onDismiss: () -> Unit, data: DismissAction, viewModel: OrderViewModel = koinViewModel()) {
    val activity = LocalContext.current as Activity
    val step = viewModel.pendingState.collectAsState().value
    val close = { viewModel.onDoneButtonClick(); onDismiss() }
    // The scrim takes the taps meant for the screen underneath.
    Box(
        Modifier.fillMaxSize().background(Color(0x99000000)).pointerInput(Unit) { detectTapGestures {} },
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            Modifier.fillMaxWidth().testTag("rate_us_popup").background(Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (step) {
                RatingState -> {
                    Text(stringResource(R.string.rate_pop_up_rating_title))
                    Text(stringResource(R.string.rate_pop_up_rating_subtitle), Modifier.padding(vertical = 12.dp))
                    RatingBar(0, 5) { rating -> viewModel.onRatingSelected(activity, data, rating, onDismiss) }
                    TextButton(onClick = close) { Text(stringResource(R.string.rate_pop_up_not_now)) }
                }
                is StepState -> {
                    var feedback by remember { mutableStateOf("") }
                    Text(stringResource(R.string.rate_pop_up_feedback_input_title))
                    Text(stringResource(R.string.rate_pop_up_feedback_input_subtitle), Modifier.padding(vertical = 12.dp))
                    OutlinedTextField(feedback, { feedback = it }, Modifier.fillMaxWidth().testTag("rate_us_feedback"),
                        placeholder = { Text(stringResource(R.string.rate_pop_up_feedback_input_text_insert)) })
                    Button(onClick = { viewModel.onFeedbackEntered(data, feedback) }, enabled = feedback.isNotBlank()) {
                        Text(stringResource(R.string.rate_pop_up_send))
                    }
                }
                is FeedbackState -> {
                    var email by remember { mutableStateOf("") }
                    val emailError = viewModel.emailError.collectAsState().value
                    Text(stringResource(R.string.rate_pop_up_contact_title), Modifier.padding(bottom = 12.dp))
                    OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth().testTag("rate_us_email"), isError = emailError,
                        supportingText = { if (emailError) Text(stringResource(R.string.rate_pop_up_email_error)) })
                    Button(onClick = { viewModel.onEmailEntered(data, email) }) { Text(stringResource(R.string.rate_pop_up_send)) }
                }
                DoneState -> {
                    Text(stringResource(R.string.rate_pop_up_done_title), Modifier.padding(bottom = 12.dp))
                    Button(onClick = close) { Text(stringResource(R.string.done_button)) }
                }
            }
        }
    }
}
