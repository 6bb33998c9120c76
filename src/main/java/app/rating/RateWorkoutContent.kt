/*
 * Draws the rate-workout sheet's current step and hands each answer to QuizViewModel, whose state
 * change picks the next step. Stars call onRated, which opens Comment carrying that rate; Send
 * calls onCommented with that rate and the typed text, which opens Thanks. The caller invokes it
 * as a plain four-argument function, passing the step and the Composer.
 */
package app.rating

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.dialog.DialogState
import home.composeIn
import rating.RatingBar

/**
 * The rate-workout sheet's content for each step (app.player.ComposeContentLambda's case 2, AnimatedContent's
 * content over [DialogState]), for the workout of [workoutId], [workoutType], [workoutName], [difficulty] and its
 * program: the stars, a comment on the rating with Send, the thanks; each answer goes to [viewModel].
 */
class RateWorkoutContent(
    private val viewModel: QuizViewModel,
    workoutId: String,
    workoutType: String,
    workoutName: String,
    difficulty: String,
    programId: String,
    programName: String,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Built once per instance, so the rating and the comment reports carry the same six fields.
     */
    private val workout = RatedWorkout(workoutId, workoutType, workoutName, difficulty, programId, programName)

    override fun invoke(scope: Any?, step: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) {
            Column(Modifier.fillMaxWidth().padding(24.dp).testTag("rate_workout"), horizontalAlignment = Alignment.CenterHorizontally) {
                // The step must be a DialogState; current keeps the smart cast so the Comment
                // branch can read its rate.
                when (val current = step as DialogState) {
                    DialogState.Rating -> {
                        Text("How was ${workout.name}?")
                        RatingBar(0, 5) { viewModel.onRated(workout, it) }
                    }
                    is DialogState.Comment -> {
                        // Remembered inside the Comment branch only, so leaving that step drops
                        // the text and a later Comment step starts empty.
                        var comment by remember { mutableStateOf("") }
                        OutlinedTextField(comment, { comment = it }, Modifier.fillMaxWidth().testTag("rate_workout_comment"))
                        // Send stays disabled for empty or whitespace-only text; for example, "  "
                        // gives isNotBlank false.
                        Button(onClick = { viewModel.onCommented(workout, current.rate, comment) }, enabled = comment.isNotBlank()) {
                            Text("Send")
                        }
                    }
                    DialogState.Thanks -> Text("Thank you for your feedback!")
                }
            }
        }
        return Unit
    }
}
