package meal

/** How many meals a day the meal plan holds; Unknown is an explicit "no data" answer. */
enum class MealsPerDay { Three, Four, Five, Unknown }
