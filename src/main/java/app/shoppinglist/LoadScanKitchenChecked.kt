/*
 * Reads the stored scan-kitchen checked flag through the view model's use case and copies it into
 * the UI state, leaving every other state field unchanged.
 */
package app.shoppinglist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadScanKitchenChecked(private val viewModel: ShoppingListViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val checked = viewModel.getScanKitchenCheckedStateUseCase.invoke()
        viewModel.stateMutable.update { current ->
            current.copy(
                checked = checked,
            )
        }
    }
}
