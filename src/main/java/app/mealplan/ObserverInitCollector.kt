/*
 * Forwards straight to the view model's observeFlows, adding nothing around it.
 */
package app.mealplan

class ObserverInitCollector(
  private val viewModel: HomeViewModel,
) {
  suspend operator fun invoke() {
    viewModel.observeFlows()
  }
}
