package app.plan.generate

/** The user's plan on the backend, as the plan use cases call it (app.flags.ApiMarkerInterfaceM). */
interface PlanGenerateRepository {
    /** Generates the current user's plan and refreshes the stored user state. */
    suspend fun generatePlan()
}
