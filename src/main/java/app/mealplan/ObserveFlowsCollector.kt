/*
 * Clears the error and runs WaitForFlowsCollector as an async request through runRequest, with
 * start and completion callbacks and ResetFlowCollector2 as the final step.
 */
package app.mealplan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import utils.runRequest

class ObserveFlowsCollector(
  private val viewModel: HomeViewModel,
) {
  suspend operator fun invoke() {
    viewModel.errorFlow.value = null
    val onStart = RequestCallback(viewModel, 2)
    val refreshRequest =
      viewModel.viewModelScope.async {
        WaitForFlowsCollector(viewModel)(this)
      }
    val onComplete = RequestCallback(viewModel, 3)
    runRequest(onStart, refreshRequest, onComplete) { ResetFlowCollector2(viewModel)() }
  }
}
