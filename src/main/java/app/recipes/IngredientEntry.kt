package app.recipes

/**
 * A shopping list entry as its rows hand it to the ingredient check (app.sylalio.lambda.TaggedCallback
 * kind 5): [ingredient] goes to the handler beside the row's IngredientUiModel.
 */
class IngredientEntry(val ingredient: String?)
