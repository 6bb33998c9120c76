package app.mealplan.store

/**
 * The meal plan DAO (Room's MealPlanDaoImpl): the meal plans by day, their meals and recipes with
 * cooking steps, tags and ingredients.
 */
interface MealPlanDao
