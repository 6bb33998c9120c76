package chat

/** The recipe screen's view model (its analytics), under the name the recipe shown effect imports. */
typealias ChatViewModel = recipe.RecipeViewModel
