/*
 * Sets the scan-kitchen checked flag in the UI state first, so observers see it at once, then
 * saves it through the view model's save use case.
 */
package app.shoppinglist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SaveScanKitchenChecked(private val viewModel: ShoppingListViewModel, private val checked: Boolean) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.stateMutable.update { current ->
            current.copy(
                checked = checked,
            )
        }
        viewModel.saveScanKitchenCheckedStateUseCase.invoke(checked)
    }
}
