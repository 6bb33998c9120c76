package app.shoppinglist

import uimodel.ShoppingListCategoryUiModel

/** The view model's name for the selected range's model. */
typealias ShoppingListItemsRange = br.ShoppingListSelectedRangeModel

/** The list's categories in the order of ShoppingCategory (meat first). */
class ShoppingListGroupComparator : Comparator<ShoppingListCategoryUiModel> {
    override fun compare(a: ShoppingListCategoryUiModel, b: ShoppingListCategoryUiModel): Int =
        a.category.ordinal.compareTo(b.category.ordinal)
}
