package app.rating

import analytics.Analytics
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.dialog.DialogState

/**
 * The rate-workout sheet's view model (app.player.ComposeContentLambda's case 2): its [state], the step shown; a
 * rating and then its comment are reported with the workout's fields.
 */
class QuizViewModel(private val analytics: Analytics) : ViewModel() {
    val state = mutableStateOf<DialogState>(DialogState.Rating)

    /** The stars: the rating is reported and the comment step opens. */
    fun onRated(workout: RatedWorkout, rate: Int) {
        analytics.track(WorkoutRated(workout.id, workout.type, workout.name, workout.difficulty, workout.programId, workout.programName, rate))
        state.value = DialogState.Comment(rate)
    }

    /** The comment on [rate]: it is reported and the thanks show. */
    fun onCommented(workout: RatedWorkout, rate: Int, text: String) {
        analytics.track(
            WorkoutCommented(workout.id, workout.type, workout.name, workout.difficulty, workout.programId, workout.programName, rate, text),
        )
        state.value = DialogState.Thanks
    }
}

/** The rated workout's six fields, as the sheet's content holds them (the dashboard's td.WorkoutState). */
class RatedWorkout(
    val id: String,
    val type: String,
    val name: String,
    val difficulty: String,
    val programId: String,
    val programName: String,
)
