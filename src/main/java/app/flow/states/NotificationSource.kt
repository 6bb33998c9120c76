package app.flow.states

import planstate.BelreBexStateRecord
import planstate.MealPlanStateRecord

/** The plan state DAO (MealPlanStateDao): the stored fitness and meal plan states, one row each. */
interface NotificationSource {
    /** The fitness_plan_state row, or null when none is stored. */
    suspend fun selectBelreBex(): BelreBexStateRecord?

    /** The meal_plan_state row, or null when none is stored. */
    suspend fun selectMealPlan(): MealPlanStateRecord?

    /** Stores [record] as the fitness_plan_state row, replacing the one stored. */
    suspend fun insertBelreBex(record: BelreBexStateRecord)

    /** Stores [record] as the meal_plan_state row, replacing the one stored. */
    suspend fun insertMealPlan(record: MealPlanStateRecord)
}
