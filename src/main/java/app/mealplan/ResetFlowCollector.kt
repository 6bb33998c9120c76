/*
 * Clears the current error, then sends an event on saveEvents.
 */
package app.mealplan

import extensions.sendEvent

class ResetFlowCollector(
  private val viewModel: HomeViewModel,
) {
  suspend operator fun invoke() {
    viewModel.errorFlow.value = null
    sendEvent(viewModel.saveEvents)
  }
}
