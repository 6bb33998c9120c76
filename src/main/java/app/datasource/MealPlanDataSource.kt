package app.datasource

/**
 * The meal plan kept on the device (app.mealplan.store.MealPlanLocalDataSource: the Room DAO and the
 * database its extension functions write through).
 */
interface MealPlanDataSource
