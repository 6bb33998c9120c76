package mealplansource

/**
 * The meal plan repository (mealplan.api.MealPlanRepository) over the backend's meal plan API.
 */
interface SubscriptionPolicy
