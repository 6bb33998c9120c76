/*
 * Renders one frame of animated content for two hosts, chosen by mode: the workout summary or
 * player dialog when mode is 0, and the rate pop-up steps for any other mode. The untyped
 * constructor fields are cast differently in each mode. In mode 0 they hold a WorkoutSummary, a
 * WorkoutPlayViewModel, PlayerScreenArguments and a dismiss callback; otherwise they hold a
 * profile State, a RatePopUpViewModel, an Activity and RatePopUpArguments. Values of the wrong
 * kind for the mode fail with ClassCastException only when invoke runs. invoke takes the target
 * value from its second argument and the Composer from its third, and wraps each branch in its own
 * replaceable group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player

import android.app.Activity
import app.sylalio.android.R
import dialogs.DialogComposables
import feedback.FeedbackComposables
import feedbackactions.FeedbackActions
import lambdas.StateLambdas
import playerui.PlayerComposables
import ratepopup.RatePopUpProfile as ProfileState
import ratepopup.ContactStep
import ratepopup.DoneStep
import ratepopup.FeedbackInputStep
import ratepopup.RatePopUpArguments
import ratepopup.RatePopUpStep
import ratepopup.RatingStep
import rating.RatePopUpViewModel
import ratingactions.RatingActions
import summary.SummaryComposables
import workout.PlayerScreenArguments
import workout.WorkoutSummary
import app.workout.WorkoutPlayViewModel
import androidx.compose.runtime.MutableState as g1_2
import androidx.compose.runtime.State as n3_2

/**
 * Content of animated screens. Mode 0 shows the workout summary or the player dialog,
 * any other mode shows the current rate pop-up step.
 */
class AnimatedContentLambda(
    val valueState: Any?,
    val viewModel: androidx.lifecycle.ViewModel,
    val context: Any?,
    val onClickAction: Any?,
    val flagState: g1_2<Any?>,
    val mode: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The first argument is never read, and every branch that does not throw returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (mode) {
            0 -> {
                val isVisible = o1 as Boolean
                val composer = o2 as androidx.compose.runtime.Composer
                // Both conditions must hold for the summary. If the flag is false, or it is true
                // but valueState is still null, the dialog branch runs instead; for example,
                // isVisible=true with no summary yet shows PlayerDialogContent.
                if (isVisible && valueState != null) {
                    val summary = valueState as WorkoutSummary
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    // Each branch opens a replaceable group under its own fixed key and closes it
                    // before leaving, so Compose keeps the slots of the two branches apart when
                    // the choice switches; every start needs its matching end.
                    composerImpl.startReplaceableGroup(960538847)
                    val workoutViewModel = viewModel as WorkoutPlayViewModel
                    val arguments = context as PlayerScreenArguments
                    // flagState is handed to the intro action as a Boolean state, so in mode 0 it
                    // is expected to hold a Boolean.
                    val introAction = WorkoutIntroAction(workoutViewModel, arguments, flagState as g1_2<Boolean>, 1)
                    // In this branch onClickAction is the dismiss callback, and it reaches the
                    // card only wrapped in CloseClickAction.
                    val onDismiss = onClickAction as () -> Unit
                    SummaryComposables.SummaryCard(
                        summary.title,
                        summary.subtitle,
                        summary.firstStat,
                        summary.secondStat,
                        summary.thirdStat,
                        summary.fourthStat,
                        introAction,
                        CloseClickAction(workoutViewModel, arguments, onDismiss),
                        composerImpl,
                        0
                    )
                    // Takes Unit and a WorkoutIntroEffect built from the same view model,
                    // arguments and summary as the card, and is issued inside the group after the
                    // card.
                    x0.t_2.o(Unit, WorkoutIntroEffect(workoutViewModel, arguments, summary, null), composerImpl)
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(961816481)
                    // The dialog receives the raw view model, arguments and onClickAction, the
                    // same three values the summary branch wraps in its actions.
                    DialogComposables.PlayerDialogContent(
                        viewModel as WorkoutPlayViewModel,
                        context as PlayerScreenArguments,
                        onClickAction as Function0<*>,
                        composerImpl,
                        72,
                        0
                    )
                    composerImpl.endReplaceableGroup()
                }
                return Unit
            }
            else -> {
                // In the rate pop-up modes the target is a RatePopUpStep. RatingStep and DoneStep
                // are compared by equality, while FeedbackInputStep and ContactStep are matched by
                // type because their instances are passed on to the actions.
                val targetState = o1 as RatePopUpStep
                val composer = o2 as androidx.compose.runtime.Composer
                if (targetState == RatingStep) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(-1542026886)
                    // Only the rating step reads context, and it treats it as an Activity that
                    // RatingActions receives along with the view model and arguments.
                    val activity = context as Activity
                    val ratingViewModel = viewModel as RatePopUpViewModel
                    val arguments = onClickAction as RatePopUpArguments
                    PlayerComposables.RatingContent(
                        R.string.rate_pop_up_rating_title,
                        R.string.rate_pop_up_rating_subtitle,
                        RatingActions(activity, ratingViewModel, arguments, 6),
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceableGroup()
                } else if (targetState is FeedbackInputStep) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(-1542006125)
                    val ratingViewModel = viewModel as RatePopUpViewModel
                    val arguments = onClickAction as RatePopUpArguments
                    // The content receives the title, subtitle and input placeholder strings plus
                    // a fixed true flag, and FeedbackActions receives the current step instance.
                    FeedbackComposables.FeedbackInputContent(
                        R.string.rate_pop_up_feedback_input_title,
                        R.string.rate_pop_up_feedback_input_subtitle,
                        R.string.rate_pop_up_feedback_input_text_insert,
                        true,
                        FeedbackActions(ratingViewModel, arguments, targetState, 9),
                        composerImpl,
                        3072
                    )
                    composerImpl.endReplaceableGroup()
                } else if (targetState is ContactStep) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(-1541979940)
                    // email stays null unless the state holds a profile whose user is non-null. A
                    // missing profile or a missing user both pass null on.
                    var email: String? = null
                    // Here valueState is read as a State whose value is either null or a
                    // RatePopUpProfile.
                    val profile = (valueState as n3_2<*>).value as ProfileState?
                    if (profile != null) {
                        val user = profile.user
                        if (user != null) {
                            email = user.email
                        }
                    }
                    // flagState must hold a Boolean in this step, or the cast fails.
                    val flagValue = flagState.value as Boolean
                    // The remembered lookup sits in its own nested group inside the contact group,
                    // and the two groups close in reverse order.
                    composerImpl.startReplaceableGroup(-1541974812)
                    val remembered = composerImpl.rememberedValue()
                    // An existing remembered value is reused as the callback. Only when the slot
                    // holds Composer.Empty is a new lambda built from flagState, and either result
                    // must be a Function0.
                    val flagCallback = (
                        if (remembered === androidx.compose.runtime.Composer.Empty) {
                            StateLambdas.rememberStateLambda(flagState, 17, composerImpl)
                        } else {
                            remembered
                        }
                        ) as Function0<*>
                    composerImpl.endReplaceableGroup()
                    val ratingViewModel = viewModel as RatePopUpViewModel
                    val arguments = onClickAction as RatePopUpArguments
                    // Receives the email (possibly null), the current flag value, the remembered
                    // callback and a RatingActions built with the contact step.
                    ac0.e0_2.u0(
                        email,
                        flagValue,
                        flagCallback,
                        RatingActions(ratingViewModel, arguments, targetState, 7),
                        composerImpl,
                        384
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    // Any step other than the four handled ones opens and closes an empty group
                    // under its own key and then throws NoWhenBranchMatchedException, so a new
                    // RatePopUpStep needs its own branch above.
                    if (targetState != DoneStep) {
                        throw (composer as androidx.compose.runtime.ComposerImpl).run { startReplaceableGroup(-1542027467); endReplaceableGroup(); NoWhenBranchMatchedException() }
                    }
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(-1541960990)
                    val ratingViewModel = viewModel as RatePopUpViewModel
                    // The done step needs only the view model, and passes its onDoneButtonClick as
                    // a bound method reference.
                    DialogComposables.DoneContent(ratingViewModel::onDoneButtonClick, composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                }
                return Unit
            }
        }
    }
}
