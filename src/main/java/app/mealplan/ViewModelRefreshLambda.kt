package app.mealplan

/**
 * A suspend wrapper that runs fetchState on the view model; the scope argument is not used.
 */
class ViewModelRefreshLambda(
    val viewModel: HomeViewModel
) : suspend (rd0.f0_2) -> Unit {
    override suspend fun invoke(param1: rd0.f0_2) {
        viewModel.fetchState()
    }
}
