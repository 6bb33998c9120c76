/*
 * Holds a MealPlanDao and exposes it as a SubscriptionSource.
 */
package app.mealplan3

import app.mealplan.store.MealPlanDao
import subscription.SubscriptionSource

class MealPlanDataSource(
    val mealPlanDao: MealPlanDao,
) : SubscriptionSource
