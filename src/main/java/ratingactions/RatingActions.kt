package ratingactions

import android.app.Activity
import qd.DismissAction
import app.settings2.OrderViewModel
import ratingstate.FeedbackState

/**
 * The rate-us popup's answers (app.player.AnimatedContentLambda's mode 1): case 6 the stars, a rating handed to
 * the view model with the popup's [activity] (five ask the store for a review and close the popup); case 7 the
 * contact step's e-mail, which sends [step]'s feedback.
 */
class RatingActions private constructor(
    private val kind: Int,
    private val activity: Activity?,
    private val viewModel: OrderViewModel,
    private val data: DismissAction,
) : (Any?) -> Unit {
    constructor(activity: Activity, viewModel: OrderViewModel, data: DismissAction, kind: Int) : this(kind, activity, viewModel, data)

    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: OrderViewModel, data: DismissAction, step: FeedbackState, kind: Int) : this(kind, null, viewModel, data)

    override fun invoke(value: Any?) {
        when (kind) {
            6 -> viewModel.onRatingSelected(activity!!, data, value as Int, viewModel::requestClose)
            else -> viewModel.onEmailEntered(data, value as String)
        }
    }
}
