package app.mealplan

/**
 * The start (even [kind]) or the end (odd [kind]) of one of the registration's requests: 0 and 1
 * its save (MealPlanBuilder), 2 and 3 its refresh (ObserveFlowsCollector). The view model shows
 * loading in between.
 */
class RequestCallback(private val viewModel: HomeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.onRequest(started = kind % 2 == 0)
    }
}
