/*
 * Clears the error, then sends on saveEvents, exactly as ResetFlowCollector does.
 */
package app.mealplan

import extensions.sendEvent

class ResetFlowCollector2(
  private val viewModel: HomeViewModel,
) {
  suspend operator fun invoke() {
    viewModel.errorFlow.value = null
    sendEvent(viewModel.saveEvents)
  }
}
