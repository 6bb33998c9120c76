package plans

/** Syncs the user's product accesses (plans) from the backend into the local store. */
interface PlanSyncSource {
    suspend fun syncPlans()

    /** The synced product accesses, read back from the local store. */
    suspend fun loadPlans(): java.io.Serializable
}
