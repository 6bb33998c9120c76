package app.player

import androidx.compose.runtime.Composer
import app.feedback.FeedbackOption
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

    /**
     * The feedback's content (app.ui.composables.ScreenContentLambda's case 13): the choices with [selected] marked,
     * a pick handed to [onOptionSelected], [onCancel] and [onContinue] its two buttons.
     */
    @JvmStatic
    fun FeedbackContent(selected: FeedbackOption?, onOptionSelected: Function1<Any?, Unit>, onCancel: Function0<Unit>, onContinue: Function0<Unit>, composer: Composer, changed: Int) =
        composeIn(composer) { LeavingWorkoutContent(selected, onOptionSelected, onCancel, onContinue) }
}
