package app.plan.generate

import app.plan.state.BelreBexState
import app.plan.state.CompletedBelreBexRegistrationSettings
import app.plan.state.CurrentRegistrationSettings
import app.plan.state.MealPlanState
import kotlinx.coroutines.flow.Flow
import mealrequest.MealPlanRequestModel

/** The user's plan on the backend, as the plan use cases call it (app.flags.ApiMarkerInterfaceM). */
interface PlanGenerateRepository {
    /** Generates the current user's plan and refreshes the stored user state. */
    suspend fun generatePlan()

    /** The fitness plan's state as last fetched (ok, missing data with the settings known so far, ...). */
    fun observeBelreBexState(): Flow<BelreBexState>

    /** Sends the filled-in fitness plan settings to the user's profile. */
    suspend fun completeBelreBexRegistration(settings: CompletedBelreBexRegistrationSettings)

    /** Has the backend make the fitness plan from the profile. */
    suspend fun createBelreBex()

    /** The meal plan's state as last fetched. */
    fun observeMealPlanState(): Flow<MealPlanState>

    /** Fetches the meal plan's state anew. */
    suspend fun refreshPlan()

    /** The meal plan's state as last stored, null before the first fetch. */
    suspend fun readCachedPlanConfig(): MealPlanState?

    /** Sends the meal plan's settings to the user's profile. */
    suspend fun completeMealPlanRegistration(settings: CurrentRegistrationSettings)

    /** Has the backend make the meal plan from the profile, and fetches the meal plan's state anew. */
    suspend fun createMealPlan()

    /** Posts the meal plan registration's answers, all of them with the name (app.mealplan.MealPlanSaveCollector). */
    suspend fun postMealPlanQuiz(request: MealPlanRequestModel)
}
