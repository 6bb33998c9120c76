package meal

/** The meal style picked for the meal plan; Unknown is an explicit "no data" answer. */
enum class MealStyle { Omnivore, Vegetarian, Vegan, Unknown }
