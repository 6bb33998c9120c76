/*
 * Shows an inline problem report with a title, a text field backed by remembered state, and Cancel
 * and Send links. Cancel only calls onClose. Send is enabled once the text has a non-blank
 * character; it passes the workout's fields from args, with the text, to sendWorkoutFeedback, then
 * calls onClose. A null workout name or progressive overload field is sent as an empty string.
 */
package onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.workout.WorkoutPlayViewModel
import app.workout.sendWorkoutFeedback
import player.PlayerScreenArguments
import theme.AppTheme

/**
 * The player's workout report, which its Report opens (app.player.PlayerScreenContent's report
 * button, app.ui3.ActionCallbackLambda's case 8): the problem in the user's words, sent with the
 * workout's fields through WorkoutPlayViewModel.sendWorkoutFeedback (app.sylalio.setup.DispatchLambda's
 * case 18), which logs it and files it with support. Send and Cancel close it ([onClose]).
 */
@Composable
fun WorkoutReport(viewModel: WorkoutPlayViewModel, args: PlayerScreenArguments, onClose: () -> Unit) {
    val colors = AppTheme.colors
    // The text survives recomposition, but starts empty whenever the report enters composition
    // anew.
    var text by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().testTag("workout_report"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Report a problem", color = colors.text.primary, fontWeight = FontWeight.Bold)
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().testTag("workout_report_text"))
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Text("Cancel", color = colors.accent, modifier = Modifier.clickable(onClick = onClose).padding(4.dp))
            // With enabled = false, taps are ignored, so text such as "   " sends nothing. Each
            // keystroke recomposes the link and re-checks the text.
            Text("Send", color = colors.accent, modifier = Modifier.clickable(enabled = text.isNotBlank()) {
                args.run {
                    viewModel.sendWorkoutFeedback(
                        workoutId, workoutType, workoutName.orEmpty(), fitnessLevel,
                        progressiveOverloadId.orEmpty(), progressiveOverloadName.orEmpty(), text,
                    )
                }
                // sendWorkoutFeedback is a plain call here, so the form closes as soon as that
                // call returns.
                onClose()
            }.padding(4.dp))
        }
    }
}
