/*
 * Fetches the meal plan first, then refreshes the plan status, always in that order.
 */
package app.mealplan

import kotlinx.coroutines.CoroutineScope

class WaitForFlowsCollector(
  private val viewModel: HomeViewModel,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.planGenerate.fetchMealPlan()
    viewModel.planStatus.refreshPlanStatus()
  }
}
