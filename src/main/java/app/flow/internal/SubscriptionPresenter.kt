package app.flow.internal

import subscription.SubscriptionPolicy
import subscription.SubscriptionSource

/**
 * The meal plan's presenter over its data source ([source], app.mealplan3.MealPlanDataSource) and its
 * repository ([policy], mealplan.api.MealPlanRepository), as app.di.FactoryDispatcher2's case 2 builds it.
 */
class SubscriptionPresenter(
    val source: SubscriptionSource,
    val policy: SubscriptionPolicy,
)
