package mealplan

/** A meal plan restriction as the plan API model names it; Unknown is one the app can't name. */
enum class MealPlanRestrictions { LactoseFree, GlutenFree, Unknown }
