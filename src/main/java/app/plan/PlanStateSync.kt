package app.plan

import app.plan.state.BelreBexState
import app.plan.state.MealPlanState

/**
 * The plan states kept on the device (app.plan.repository.PlanRepository): each sync fetches a plan's
 * state and stores it; the reads give the stored state, or null before the first sync.
 */
interface PlanStateSync {
    /** Fetches the fitness plan's state and stores it. */
    suspend fun syncPlanStatus()

    /** Fetches the meal plan's state and stores it. */
    suspend fun syncPlanConfig()

    suspend fun readCachedPlan(): BelreBexState?

    suspend fun readCachedPlanConfig(): MealPlanState?
}
