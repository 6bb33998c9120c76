package app.plan.generate

import app.flags.ApiMarkerInterfaceM

class MealPlanStateObserver(val planGenerateRepository: ApiMarkerInterfaceM) {
    // Flow backed by the single row of the meal_plan_state table.
    operator fun invoke() = planGenerateRepository.observeMealPlanState()
}
