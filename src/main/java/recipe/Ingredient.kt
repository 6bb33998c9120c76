package recipe

/** A recipe's ingredient as its row names it: ok.MealPlanRecipeIngredient. */
typealias Ingredient = ok.MealPlanRecipeIngredient
