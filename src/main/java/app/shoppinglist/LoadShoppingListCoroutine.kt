package app.shoppinglist

import androidx.lifecycle.viewModelScope
import br.ShoppingListSelectedRangeModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

suspend fun ShoppingListViewModel.loadShoppingListCoroutine(
    selected: ShoppingListSelectedRangeModel?,
) {
    // A null selection falls back to the default date range.
    val selectedRange =
        selected ?: computeDefaultDateRange()

    viewModelScope.launch {
        syncIngredientsCoroutine(
            selectedRange,
        )
    }
    // Cancel the previous subscription so only one collector updates the list, always for the
    // latest range.
    dateJob?.cancel()

    dateJob =
        subscribeShoppingListUseCase().onEach(
            { ingredients -> updateShoppingList(ingredients, selectedRange) },
        ).launchIn(viewModelScope)

    viewModelScope.launch { loadScanKitchenChecked() }
}
