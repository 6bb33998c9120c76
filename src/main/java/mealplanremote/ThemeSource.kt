package mealplanremote

/**
 * The meal plan's backend API (mealplan2.MealPlanApiClient: the plan, a day of it, a recipe's
 * description); mealplan.api.MealPlanRepository holds one.
 */
interface ThemeSource
