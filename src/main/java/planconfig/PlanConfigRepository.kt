package planconfig

import kotlinx.coroutines.flow.Flow
import plan.PlanConfigModel

/**
 * The plan config store: synced (planconfigs' syncPlanConfig) and observed, the goals, workout
 * types and plan types the profile's settings are looked up in (io.CycleSyncRepository,
 * SubscribePlanConfigUseCase).
 */
interface PlanConfigRepository : planconfigs.Analytics {
    fun observePlanConfig(): Flow<PlanConfigModel>
}
