package plan.status.api

import plan.generate.model.FitnessPlanStateApiModel
import plan.generate.model.MealPlanStateApiModel

/** The plan states' API, as PlanStatusRemoteSource implements it and app.plan.PlanGenerateRepository holds it. */
interface PlanGenerateApi {
    /** The fitness plan's state. */
    suspend fun fetchBelreBexState(): FitnessPlanStateApiModel

    /** The meal plan's state. */
    suspend fun fetchMealPlanState(): MealPlanStateApiModel
}
