package planconfigs

/**
 * The plan config repository held by planconfig's use cases: PlanConfigSyncUseCase syncs through it.
 */
interface Analytics {
    suspend fun syncPlanConfig()
}
