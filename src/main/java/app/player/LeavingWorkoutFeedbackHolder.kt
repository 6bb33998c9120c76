package app.player

import androidx.compose.runtime.Composer
import home.composeIn
/**
 * The leaving-workout feedback as its callers name it, one holder over the file's own choices.
 */
object LeavingWorkoutFeedback {
    /** The choices in display order, the same list the feedback sheet shows. */
    val feedbackOptions get() = app.player.feedbackOptions

    /**
     * The leaving-workout modal (ComposableLambdaWrapper's kind 8): [onDismiss] closes it, the picked
     * feedback goes to [onOptionSelected].
     */
    @JvmStatic
    fun leavingWorkoutModal(changed: Int, default: Int, composer: Composer, onDismiss: Function0<Unit>?, onOptionSelected: Function1<Any, Unit>?) =
        composeIn(composer) { LeavingWorkoutModal(onDismiss ?: {}, { onOptionSelected?.invoke(it) }) }
}
