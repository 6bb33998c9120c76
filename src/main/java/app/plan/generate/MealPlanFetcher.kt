package app.plan.generate

import app.flags.ApiMarkerInterfaceM

class MealPlanFetcher(val planGenerateRepository: ApiMarkerInterfaceM) {
    // Posts to /api/v2/meal-plan through the repository's remote source.
    suspend operator fun invoke() {
        planGenerateRepository.createMealPlan()
    }
}
