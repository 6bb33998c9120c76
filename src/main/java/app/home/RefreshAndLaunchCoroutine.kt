/*
 * Fetches the meal plan and then the plan for a given day, but only for eligible users with a
 * valid cached plan.
 */
package app.home

import app.navigation.NavBuilderLambda
import app.plan.state.MealPlanOkState
import app.util.anyMatch
import kotlinx.datetime.LocalDate

internal suspend fun HomeViewModel.refreshAndLaunchCoroutine(input: LocalDate) {
    val items = getProductAccesses.getProductAccesses()
    val mealPlan = getMealPlanState.planGenerateRepository.readCachedPlanConfig()
    // Stops unless some product access matches NavBuilderLambda(22) and the cached plan config is
    // a MealPlanOkState.
    if (!anyMatch(items, NavBuilderLambda(22)) || mealPlan !is MealPlanOkState) {
        return
    }
    fetchMealPlan()
    // The day fetch runs only after fetchMealPlan has returned.
    fetchMealPlanDay(mealPlanId = input)
}
