/*
 * Implements SubscriptionPolicy around a ThemeSource and declares no members of its own.
 */
package mealplan.api

import mealplanremote.ThemeSource
import mealplansource.SubscriptionPolicy

class MealPlanRepository(
    private val mealPlanApi: ThemeSource
) : SubscriptionPolicy
