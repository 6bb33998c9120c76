package feedbackactions

import app.settings2.OrderViewModel
import qd.DismissAction
import ratingstate.StepState

/**
 * The rate-us popup's feedback step's Send (app.player.AnimatedContentLambda's mode 1, case 9): the written
 * feedback for [step]'s rating is kept and the contact step opens.
 */
@Suppress("UNUSED_PARAMETER")
class FeedbackActions(
    private val viewModel: OrderViewModel,
    private val data: DismissAction,
    step: StepState,
    kind: Int,
) : (Any?) -> Unit {
    override fun invoke(feedback: Any?) = viewModel.onFeedbackEntered(data, feedback as String)
}
