package app.model3

/**
 * The kind of plan a product gives access to: the fitness plan, the meal plan or consultations;
 * [analyticName] names it in the user properties (app.dashboard.UserPropertyUpdater's main subscriptions).
 */
enum class PlanType(val analyticName: String) { BelreBex("belreBex"), MealPlan("mealPlan"), Consultations("consultations") }
