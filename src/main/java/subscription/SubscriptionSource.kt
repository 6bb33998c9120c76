package subscription

/**
 * The meal plan's stored source as app.di hands it to its presenter (FactoryDispatcher2's kind 2);
 * app.mealplan3.MealPlanDataSource is one, over the meal plan's DAO. Its callers name no members.
 */
interface SubscriptionSource
