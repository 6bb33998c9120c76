package app.home

import app.model3.PlanType
import app.plan.state.MealPlanOkState
import app.util.anyMatch
import kotlinx.datetime.LocalDate

internal suspend fun HomeViewModel.refreshAndLaunchCoroutine(input: LocalDate) {
    val items = getProductAccesses.getProductAccesses()
    val mealPlan = getMealPlanState.planGenerateRepository.readCachedPlanConfig()
    // Bails out unless an access matches and the cached plan is valid; the plan is fetched before
    // its day.
    // The access test is R8's NavBuilderLambda case 22 (a meal plan access), written in place.
    if (!anyMatch(items) { it.type === PlanType.MealPlan } || mealPlan !is MealPlanOkState) {
        return
    }
    fetchMealPlan()
    fetchMealPlanDay(mealPlanId = input)
}
