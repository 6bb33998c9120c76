package ok

/**
 * Meal of the day, in the order the day's meals are shown.
 */
enum class MealTime { Breakfast, FirstSnack, Lunch, SecondSnack, Dinner, Unknown }
