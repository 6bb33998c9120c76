package app.config3

import zenmenex.BelreBexSettingsEntity
import zenmenex.MealPlanSettingsEntity

/**
 * The reads and saves of PlanStateSettingsDao (its Java form declares none): the stored fitness and
 * meal plan states, decoded, or null when none is stored; a save replaces the stored state.
 * app.flow.states.MealPlanStateDatabase implements them over the plan state tables.
 */
internal interface PlanStateSettingsQueries {
    suspend fun getBelreBexState(): BelreBexSettingsEntity?

    suspend fun getMealPlanState(): MealPlanSettingsEntity?

    suspend fun saveBelreBexState(entity: BelreBexSettingsEntity)

    suspend fun saveMealPlanSettings(entity: MealPlanSettingsEntity)
}
