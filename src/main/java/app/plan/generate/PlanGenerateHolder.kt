package app.plan.generate

import app.flags.ApiMarkerInterfaceM

/**
 * Holds the plan generate repository and calls nothing on it.
 */
class PlanGenerateHolder(val planGenerateRepository: ApiMarkerInterfaceM) {
    /** Completes the fitness plan's registration with the filled-in settings. */
    suspend operator fun invoke(settings: app.plan.state.CompletedBelreBexRegistrationSettings) =
        planGenerateRepository.completeBelreBexRegistration(settings)
}
