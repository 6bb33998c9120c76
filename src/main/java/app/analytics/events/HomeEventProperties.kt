package app.analytics.events

/** Where a recipe was opened from, sent as is under the event's "source" (app.home.HomeViewModel.openRecipe). */
enum class ComposeUtils(val value: String) {
    Today("today"),
    MealPlan("mealPlan");

    override fun toString(): String = value
}

/** The keys of an event's properties, as util.logEvent's builder puts them. */
enum class PropertyKey(val key: String) {
    RecipeId("recipeId"),
    MealTime("mealTime"),
    Source("source"),
}
