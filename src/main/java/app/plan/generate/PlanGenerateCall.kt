package app.plan.generate

import app.flags.ApiMarkerInterfaceM

class PlanGenerateCall(val planGenerateRepository: ApiMarkerInterfaceM) {
    /**
     * Suspends until the repository finishes generating, so call it from a coroutine.
     */
    suspend operator fun invoke() {
        planGenerateRepository.generatePlan()
    }

    /** The same call, as app.home's consumeStateJob calls it. */
    suspend fun generatePlan() = invoke()
}
