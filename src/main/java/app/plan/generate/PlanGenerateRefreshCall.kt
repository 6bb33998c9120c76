package app.plan.generate

import app.flags.ApiMarkerInterfaceM

class PlanGenerateRefreshCall(val planGenerateRepository: ApiMarkerInterfaceM) {
    /**
     * Suspends until the repository refresh completes and returns nothing to the caller.
     */
    suspend operator fun invoke() {
        planGenerateRepository.refreshPlan()
    }

    /** The same refresh, as app.home's consumeMessagesJob calls it. */
    suspend fun refreshPlan() = invoke()

    /** The same refresh, as app.mealplan's WaitForFlowsCollector calls it. */
    suspend fun refreshPlanStatus() = invoke()
}
