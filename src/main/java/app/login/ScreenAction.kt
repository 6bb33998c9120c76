/*
 * Wraps two unrelated click actions in one function object, whose untyped fields mean different
 * things for each kind. The login constructor stores the keyboard controller, view model, context
 * and password state. invoke reads the password when clicked. The workout constructor puts the
 * workout id, label and source in the email, pending and context slots.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.analytics.events.VideoPressed
import app.analytics.events.WorkoutOrientation
import app.common.Extensions
import app.workout.OrientationWorkoutEventMapper
import app.workout.WorkoutPlayViewModel
import player.ExerciseInfo

// Shared click handler: kind 0 submits the login form, any other kind logs a workout orientation event.
class ScreenAction private constructor(
    private val kind: Int,
    private val target: Any?,
    private val email: String,
    private val pending: Any?,
    private val context: Any?,
    private val provider: Any?,
) : () -> Unit {

    constructor(
        viewModel: WorkoutPlayViewModel,
        workoutId: String,
        label: String?,
        source: String?,
        isPortrait: () -> Boolean,
    ) : this(1, viewModel, workoutId, label, source, isPortrait)

    constructor(
        keyboardController: SoftwareKeyboardController?,
        viewModel: LoginViewModel,
        context: Context,
        email: String,
        passwordDelegate: MutableState<String>,
    ) : this(0, keyboardController, email, viewModel, context, passwordDelegate)

    override fun invoke() {
        when (kind) {
            0 -> {
                (target as SoftwareKeyboardController?)?.hide()
                (pending as LoginViewModel).login(context as Context, email, (provider as MutableState<String>).value)
            }
            else -> {
                val workout = target as WorkoutPlayViewModel
                // Orientation is checked at click time, not when the action is built.
                val portrait = (provider as () -> Boolean).invoke()
                val exerciseInfo = workout.previewFlow.value as? ExerciseInfo
                val orientation = if (portrait) WorkoutOrientation.Portrait else WorkoutOrientation.Landscape
                // The mapper gets the workout id, source, preview exercise (null unless the
                // preview is an ExerciseInfo), label, orientation and 1.
                val event = OrientationWorkoutEventMapper(email, context as String?, exerciseInfo, pending as String?, orientation, 1)
                Extensions.logEvent(workout.analytics, VideoPressed.videoPressed, event)
            }
        }
    }
}
