package plans

/** Syncs the user's product accesses (plans) from the backend into the local store. */
interface PlanSyncSource {
    suspend fun syncPlans()
}
