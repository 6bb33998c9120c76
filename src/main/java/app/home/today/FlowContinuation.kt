package app.home.today

import productaccess.ProductAccess

/**
 * The view model's product access subscription: each new list of the user's accesses restarts the
 * observation of the shown cycle's diagram (observeWorkouts), so a purchase shows what it opens.
 */
internal class FlowContinuation(private val viewModel: CommentViewModel) : suspend (List<ProductAccess>) -> Unit {
    override suspend fun invoke(accesses: List<ProductAccess>) {
        viewModel.observeWorkouts()
    }
}
