package app.categories

/** A shopping list category as its header and items draw it (app.billing.ComposeScreenLambda's category variant). */
typealias CategoryUiModel = uimodel.ShoppingListCategoryUiModel

/** One ingredient of a shopping list category. */
typealias IngredientUiModel = uimodel.IngredientUiModel
