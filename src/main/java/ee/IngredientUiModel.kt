package ee

/** A shopping list ingredient as its row names it: uimodel.IngredientUiModel. */
typealias IngredientUiModel = uimodel.IngredientUiModel
