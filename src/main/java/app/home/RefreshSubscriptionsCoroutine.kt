package app.home

import app.model3.PlanType
import app.plan.state.MealPlanOkState
import app.util.anyMatch

internal suspend fun HomeViewModel.refreshSubscriptionsCoroutine() {
    val items = getProductAccesses.getProductAccesses()
    val mealPlan = getMealPlanState.planGenerateRepository.readCachedPlanConfig()
    // Refreshes the plan only when an access matches and a cached plan config is valid.
    // The access test is R8's NavBuilderLambda case 21 (a meal plan access), written in place.
    if (anyMatch(items) { it.type === PlanType.MealPlan } && mealPlan is MealPlanOkState) {
        fetchMealPlan()
    }
}
