/*
 * Loads the selected range, or a computed default when none is given, starts a remote sync,
 * subscribes the list to updateShoppingList, and loads the scan-kitchen flag.
 */
package app.shoppinglist

import androidx.lifecycle.viewModelScope
import br.ShoppingListSelectedRangeModel
import flowext.launchInScope
import flowext.mapEffect
import kotlinx.coroutines.launch

suspend fun ShoppingListViewModel.loadShoppingListCoroutine(
    selected: ShoppingListSelectedRangeModel?,
) {
    val selectedRange =
        selected ?: computeDefaultDateRange()

    viewModelScope.launch {
        syncIngredientsCoroutine(
            selectedRange,
        )
    }
    // Cancelled first so an earlier subscription stops updating the list with its old range.
    dateJob?.cancel()

    dateJob =
        mapEffect(
            { ingredients -> updateShoppingList(ingredients, selectedRange) },
            subscribeShoppingListUseCase(),
        ).launchInScope(viewModelScope)

    viewModelScope.launch { loadScanKitchenChecked() }
}
