/*
 * Fetches the meal plan when a product access matches and the cached plan config is valid.
 */
package app.home

import app.navigation.NavBuilderLambda
import app.plan.state.MealPlanOkState
import app.util.anyMatch

internal suspend fun HomeViewModel.refreshSubscriptionsCoroutine() {
    val items = getProductAccesses.getProductAccesses()
    val mealPlan = getMealPlanState.planGenerateRepository.readCachedPlanConfig()
    // Both conditions must hold; otherwise nothing is fetched.
    if (anyMatch(items, NavBuilderLambda(21)) && mealPlan is MealPlanOkState) {
        fetchMealPlan()
    }
}
