/*
 * Turns a flat list of ingredient models into category groups and writes them into the view
 * model's state, together with the date range the list was built for. Items are grouped by their
 * category and copied field by field into UI ingredients. Each group keeps the expanded flag its
 * category had in the current state. The groups are then ordered with ShoppingListGroupComparator.
 */
package app.shoppinglist

import br.ShoppingListIngredientModel
import br.ShoppingListSelectedRangeModel
import kotlinx.coroutines.flow.update
import uimodel.IngredientUiModel
import uimodel.ShoppingListCategoryUiModel as ShoppingListGroup

class GroupShoppingListItems(
    private val viewModel: ShoppingListViewModel,
    private val dateRange: ShoppingListItemsRange,
) {
    /**
     * An empty list clears the groups, but the selected range is still replaced. Items that share
     * a category always end up in a single group.
     */
    suspend operator fun invoke(shoppingItems: List<ShoppingListIngredientModel>) {
        // The range and the grouped list go into one copy of the state, so observers never see a
        // new list paired with an old range.
        viewModel.stateMutable.update { current ->
            current.copy(
                selectedRange = ShoppingListSelectedRangeModel(
                    startRange = dateRange.startRange,
                    endRange = dateRange.endRange,
                ),
                shoppingList = shoppingItems
                    .groupBy(ShoppingListIngredientModel::shoppingListCategory)
                    .map { (category, ingredients) ->
                        // Groups keep their previous expanded state; new groups start expanded
                        val isExpanded = viewModel.stateMutable.value.shoppingList
                            .firstOrNull { it.category == category }
                            ?.isExpanded ?: true

                        // groupBy keeps the order in which categories and items first appear. The
                        // sort after the map then reorders only the groups, not the items inside
                        // each one.
                        ShoppingListGroup(
                            isExpanded = isExpanded,
                            category = category,
                            ingredients = ingredients.map { shoppingListItem ->
                                IngredientUiModel(
                                    id = shoppingListItem.id,
                                    name = shoppingListItem.name,
                                    image = shoppingListItem.image,
                                    shoppingListCategory = shoppingListItem.shoppingListCategory,
                                    amountPrimary = shoppingListItem.amountPrimary,
                                    amountAlternative = shoppingListItem.amountAlternative,
                                    isChecked = shoppingListItem.isChecked,
                                    isEssential = shoppingListItem.isEssential,
                                )
                            },
                        )
                    }
                    .sortedWith(ShoppingListGroupComparator()),
            )
        }
    }
}
