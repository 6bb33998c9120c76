package app.shopping

/** The shopping list's ingredient and category as its screen shows them. */
typealias IngredientUiModel = uimodel.IngredientUiModel

typealias IngredientCategoryUiModel = uimodel.ShoppingListCategoryUiModel
