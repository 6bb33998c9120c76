package mealplan

/**
 * The meal_plan_preferences row (app.flow.feed.PreferencesDaoImpl): the stored meal style, meals a
 * day and restrictions, each null while unset.
 */
class MealPlanPreferences(
    val id: Long,
    val mealStyle: MealStyle?,
    val mealsPerDay: MealsPerDay?,
    val restrictions: List<MealPlanRestrictions>?,
)
