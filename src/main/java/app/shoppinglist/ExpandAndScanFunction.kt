/*
 * Dispatches one of two shopping list callbacks chosen by kind: 0 toggles a category's expanded
 * flag in the view model's state, and any other value launches an update of the scan-kitchen flag.
 * The argument is cast to the type the chosen branch expects, so a wrong type throws
 * ClassCastException.
 */
package app.shoppinglist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uimodel.ShoppingListCategoryUiModel

class ExpandAndScanFunction(val kind: Int, private val receiver: ShoppingListViewModel) :
    Function1<Any, Unit> {
    override fun invoke(argument: Any) {
        when (kind) {
            // onExpandClick: toggles the expanded flag of the matching category
            0 -> {
                val categoryUiModel = argument as ShoppingListCategoryUiModel
                // Retries until compareAndSet succeeds, so a state change made between read and
                // write is redone on the fresh value rather than lost; with no matching category
                // the unchanged list is still written.
                while (true) {
                    val old = receiver.stateMutable.value
                    val updatedCategories = old.shoppingList.toMutableList()
                    val index = updatedCategories.indexOfFirst { it.category == categoryUiModel.category }
                    if (index != -1) {
                        val current = updatedCategories[index]
                        updatedCategories[index] = current.copy(isExpanded = !current.isExpanded)
                    }
                    if (receiver.stateMutable.compareAndSet(old, old.copy(shoppingList = updatedCategories))) return
                }
            }

            // onScanKitchenCheckedChange
            else -> {
                val checked = argument as Boolean
                receiver.viewModelScope.launch { receiver.updateScanKitchenChecked(checked) }
            }
        }
    }
}
