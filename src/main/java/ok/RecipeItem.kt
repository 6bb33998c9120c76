package ok

/** The home feed's and the meal plan card's name for a day of the meal plan. */
typealias RecipeItem = MealPlanDayModel
