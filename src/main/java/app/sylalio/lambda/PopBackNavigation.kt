/*
 * Every selector value, inside or outside 0..14, takes the same path: reset on the view model,
 * then popAction, in that order. The when only splits identical branches.
 */
package app.sylalio.lambda

import app.profile.tracking.DalbeLioViewModel

/** Resets the pending plan changes, then navigates back with [popAction]. */
class PopBackNavigation(
    val viewModel: DalbeLioViewModel,
    val popAction: () -> Unit,
    val i: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (i) {
            2 -> {
                val levels = dalbelio.levels
                viewModel.reset()
                popAction()
            }
            in 0..14 -> {
                viewModel.reset()
                popAction()
            }
            else -> {
                viewModel.reset()
                popAction()
            }
        }
    }
}
