package app.plan.generate

import app.flags.ApiMarkerInterfaceM

class MealPlanFetcher(val planGenerateRepository: ApiMarkerInterfaceM) {
    // Posts to /api/v2/meal-plan through the repository's remote source.
    suspend operator fun invoke() {
        planGenerateRepository.createMealPlan()
    }

    /** The same generation, as app.mealplan's WaitForFlowsCollector calls it. */
    suspend fun fetchMealPlan() = invoke()
}
