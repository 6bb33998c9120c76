package app.mealplan.store

import app.contract.Contract
import kotlinx.datetime.LocalDate
import mealplan2.MealPlanApiClient

/** The meal plan repository (Contract): the plan and its days fetched through [api] and kept in [store]. */
internal class MealPlanStoreRepository(
    private val store: MealPlanLocalDataSource,
    private val api: MealPlanApiClient,
) : Contract {
    override suspend fun fetchMealPlan() = store.refreshMealPlan(api)

    override suspend fun fetchMealPlanDay(day: LocalDate) = store.refreshMealPlanDay(api, day)
}
