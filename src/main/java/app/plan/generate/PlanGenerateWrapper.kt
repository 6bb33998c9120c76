package app.plan.generate

import app.flags.ApiMarkerInterfaceM

/**
 * Wraps the plan generate repository reference without adding behaviour.
 */
class PlanGenerateWrapper(val planGenerateRepository: ApiMarkerInterfaceM) {
    /** Completes the meal plan's registration with [settings]. */
    suspend operator fun invoke(settings: app.plan.state.CurrentRegistrationSettings) =
        planGenerateRepository.completeMealPlanRegistration(settings)
}
