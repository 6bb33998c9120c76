package app.shoppinglist

/** A shopping list category as the list shows it. */
typealias CategoryUiModel = uimodel.ShoppingListCategoryUiModel
